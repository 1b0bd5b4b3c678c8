/*
 * Declares share screen calls: fetching codes and share details, the two daiyan calls, a title
 * update, code submission and login.
 */
package com.hl.ddandroid.ue.presenter;

public interface ISharePresenter {

    void getUserOrPartherEggCode();
    void getShareDetail(String share_id);

    void daiyanOne(int id, int toUserId);

    void updateTestimonialsTital(int id ,String code);

    void submitDDcode(String code, String s);

    void postLogin();

    void daiyanAll(int share_id);
}
