/*
 * Adds a XiaoEDataResp payload in data to the status fields that CommonResp provides.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.XiaoEDataResp;

/**
 * 小e方案
 */

public class XiaoEResp extends CommonResp {
    /**
     * The string shows data alone, so inherited values like code and errmsg do not appear.
     */
    @Override
    public String toString() {
        return "XiaoEResp{" +
                "data=" + data +
                '}';
    }

    private XiaoEDataResp data;

    public XiaoEDataResp getData() {
        return data;
    }

    public void setData(XiaoEDataResp data) {
        this.data = data;
    }


}
