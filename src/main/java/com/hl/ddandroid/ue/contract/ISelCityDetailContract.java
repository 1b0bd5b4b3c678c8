/*
 * View contract that delivers the positions for a city as one response object.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.PositionListByCityDataResp;

public interface ISelCityDetailContract extends BaseContract {
    void setPosListData(PositionListByCityDataResp positionListByCityDataResp);
}
