/*
 * Holds a CityListDataResp payload in data next to the status fields inherited from CommonResp.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.CityListDataResp;

/**
 * 城市列表
 */

public class CityListResp extends CommonResp {

    private CityListDataResp data;



    public CityListDataResp getData() {
        return data;
    }

    public void setData(CityListDataResp data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CityListResp{" + "data=" + data + '}';
    }


}
