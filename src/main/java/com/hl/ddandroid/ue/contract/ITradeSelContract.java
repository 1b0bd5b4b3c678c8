package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.PositionIndustryListDataResp;

/**
 * setPositionList and setRightList share one response type; delHistoryTrade carries no data.
 */
public interface ITradeSelContract extends BaseContract {
    void delHistoryTrade();

    void setPositionList(PositionIndustryListDataResp positionIndustryListDataResp);

    void setRightList(PositionIndustryListDataResp positionIndustryListDataResp);
}
