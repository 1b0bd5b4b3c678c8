/*
 * Declares two parameterless requests: getNewVersion and getAllUser.
 */
package com.hl.ddandroid.ue.presenter;

public interface IPageViewPresenter {

    void getNewVersion();
    void getAllUser();
}
