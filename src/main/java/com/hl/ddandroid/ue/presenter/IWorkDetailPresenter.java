/*
 * Declares one call that loads work detail by a string id and an int area.
 */
package com.hl.ddandroid.ue.presenter;

public interface IWorkDetailPresenter {
    void getWorkDetailInfo(String id,int area);
}
