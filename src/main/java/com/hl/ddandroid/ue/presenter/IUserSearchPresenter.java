/*
 * Declares a single daiyanAll call keyed by a user id.
 */
package com.hl.ddandroid.ue.presenter;

public interface IUserSearchPresenter {
    void daiyanAll(int userId);
}
