/*
 * Declares two calls keyed by an int id: getAdDetail and daiyanAll.
 */
package com.hl.ddandroid.ue.presenter;

public interface IBannerSearchPresenter {
    void getAdDetail(int id);

    void daiyanAll(int id);
}
