/*
 * Declares a single parameterless call, xiaoElogin, for implementing presenters.
 */
package com.hl.ddandroid.ue.presenter;

public interface ICommunityPresenter {
    void xiaoElogin();
}
