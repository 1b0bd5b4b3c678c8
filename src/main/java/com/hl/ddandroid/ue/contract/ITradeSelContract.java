package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.PositionIndustryListDataResp;

/**
 * setPositionList and setRightList share one response type; delHisortTrade carries no data.
 */
public interface ITradeSelContract extends BaseContract {
    void delHisortTrade();

    void setPositionList(PositionIndustryListDataResp positionIndustryListDataResp);

    void setRightList(PositionIndustryListDataResp positionIndustryListDataResp);
}
