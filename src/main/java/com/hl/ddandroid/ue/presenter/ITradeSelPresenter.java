/*
 * Declares loading industry and position-type lists, a variant that takes an extra type, and
 * deleting a history entry.
 */
package com.hl.ddandroid.ue.presenter;

public interface ITradeSelPresenter {

    void getPositionIndustryList();

    void getPositionTypeListById(int id);

    void getPositionTypeListByIdV2(int id,int type);

    void delHistoryTrade(int id);
}
