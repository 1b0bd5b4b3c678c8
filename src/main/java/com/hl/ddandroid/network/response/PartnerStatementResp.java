/*
 * Pairs a PartnerStatementDataResp payload in data with the status fields inherited from
 * CommonResp.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.PartnerStatementDataResp;

/**
 * 伙伴协议页面
 */

public class PartnerStatementResp extends CommonResp {

    @Override
    public String toString() {
        return "PartnerStatementResp{" +
                "data=" + data +
                '}';
    }

    /**
     * Declared after toString, but it is still the only field that toString prints; its default is
     * null.
     */
    private PartnerStatementDataResp data;

    public PartnerStatementDataResp getData() {
        return data;
    }

    public void setData(PartnerStatementDataResp data) {
        this.data = data;
    }


}
