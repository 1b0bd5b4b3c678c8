/*
 * Extends CommonResp with a PartnerStatementDetailDataResp payload that is stored in data and
 * exposed through its getter and setter.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.PartnerStatementDetailDataResp;

/**
 * 伙伴协议详情
 */

public class PartnerStatementDetailResp extends CommonResp {

    private PartnerStatementDetailDataResp data;

    public PartnerStatementDetailDataResp getData() {
        return data;
    }

    public void setData(PartnerStatementDetailDataResp data) {
        this.data = data;
    }

    /**
     * Prints only data, leaving out every inherited status field such as code and errmsg.
     */
    @Override
    public String toString() {
        return "PartnerStatementDetailResp{" + "data=" + data + '}';
    }
}
