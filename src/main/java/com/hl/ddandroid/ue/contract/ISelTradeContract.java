/*
 * View contract that hands a trade-id position response to the view as list data.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.TradeIdPositionDataResp;

public interface ISelTradeContract extends BaseContract {
    void setListData(TradeIdPositionDataResp tradeIdPositionDataResp);
}
