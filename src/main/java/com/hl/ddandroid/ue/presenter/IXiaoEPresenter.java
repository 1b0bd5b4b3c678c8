/*
 * Declares a single parameterless call named xiaoElogin.
 */
package com.hl.ddandroid.ue.presenter;

public interface IXiaoEPresenter {
    void xiaoElogin();
}
