/*
 * Declares one paged position list request by type, country and coordinates.
 */
package com.hl.ddandroid.ue.presenter;

public interface ISelTradePresenter {
    void getPositionListByType(int typeId,int countryId,double lon,double lat,int pageNum,int rows);
}
