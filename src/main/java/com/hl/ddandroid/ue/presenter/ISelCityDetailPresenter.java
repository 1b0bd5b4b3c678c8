/*
 * Declares one paged position list request by city id and coordinates.
 */
package com.hl.ddandroid.ue.presenter;

public interface ISelCityDetailPresenter {

    void getPositionListByCityId(int cityId,double lon,double lat,int page,int rows);
}
