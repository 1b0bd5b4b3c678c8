/*
 * View contract for choosing a city: a signal to clear history, plus two callbacks that both carry
 * a city list response.
 */
package com.hl.ddandroid.ue.contract;

import com.hl.ddandroid.network.response.data.CityListDataResp;

public interface ISelectCityContract extends BaseContract {
    void delHistoryCity();

    void getCityListByIdSuccess(CityListDataResp cityListDataResp);

    void setCityListData(CityListDataResp cityListDataResp);
}
