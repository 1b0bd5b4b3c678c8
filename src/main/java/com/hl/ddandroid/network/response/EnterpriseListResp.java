/*
 * Holds an EnterpriseListDataResp payload in data on top of the status fields CommonResp provides.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.EnterpriseListDataResp;

/**
 * 企业列表
 */

public class EnterpriseListResp extends CommonResp {
    /**
     * The string covers data alone, so inherited values like code or errmsg must be logged
     * separately.
     */
    @Override
    public String toString() {
        return "EnterpriseListResp{" +
                "data=" + data +
                '}';
    }

    private EnterpriseListDataResp data;

    public EnterpriseListDataResp getData() {
        return data;
    }

    public void setData(EnterpriseListDataResp data) {
        this.data = data;
    }


}
