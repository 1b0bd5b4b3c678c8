/*
 * Declares loading all cities, loading cities by a city id, and deleting a history entry.
 */
package com.hl.ddandroid.ue.presenter;

public interface ISelectCityPresenter {


    void getCityList();

    void getCityListById(int cityId);

    void delHistoryCity(int id);
}
