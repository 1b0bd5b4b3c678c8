/*
 * Carries a TradeIdPositionDataResp payload in data alongside CommonResp's inherited status
 * fields.
 */
package com.hl.ddandroid.network.response;

import com.hl.ddandroid.network.response.data.TradeIdPositionDataResp;

/**
 * 搜索--通过档友id获取档友详情
 */

public class TradeIdPositionResp extends CommonResp {
    /**
     * Prints just the payload, without any of the status fields inherited from CommonResp.
     */
    @Override
    public String toString() {
        return "TradeIdPositionResp{" +
                "data=" + data +
                '}';
    }

    private TradeIdPositionDataResp data;




    public TradeIdPositionDataResp getData() {
        return data;
    }

    public void setData(TradeIdPositionDataResp data) {
        this.data = data;
    }




}
