/*
 * Status fields from CommonResp plus a CountryDetailDataResp payload, which is kept in data and
 * accessed through getData and setData.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.CountryDetailDataResp;

/**
 * 国家详情页
 */

public class CountryDetailResp extends CommonResp {

    private CountryDetailDataResp data;

    public CountryDetailDataResp getData() {
        return data;
    }

    public void setData(CountryDetailDataResp data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CountryDetailResp{" + "data=" + data + '}';
    }
}
