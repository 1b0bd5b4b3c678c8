/*
 * Holds a PositionListByCityDataResp payload in data next to the status fields inherited from
 * CommonResp.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.PositionListByCityDataResp;

/**
 * 城市职位列表
 */

public class PositionListByCityResp extends CommonResp {
    @Override
    public String toString() {
        return "PositionListByCityResp{" +
                "data=" + data +
                '}';
    }

    private PositionListByCityDataResp data;

    public PositionListByCityDataResp getData() {
        return data;
    }

    public void setData(PositionListByCityDataResp data) {
        this.data = data;
    }


}
