/*
 * Carries an IndexCountryDataResp payload in data alongside the status fields inherited from
 * CommonResp.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.IndexCountryDataResp;

/**
 * 首页-海外就业
 */

public class IndexCountryResp extends CommonResp {

    /**
     * Stays null until set, either by setData or by a JSON mapper filling the key data.
     */
    private IndexCountryDataResp data;

    public IndexCountryDataResp getData() {
        return data;
    }

    public void setData(IndexCountryDataResp data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "IndexCountryResp{" + "data=" + data + '}';
    }
}
