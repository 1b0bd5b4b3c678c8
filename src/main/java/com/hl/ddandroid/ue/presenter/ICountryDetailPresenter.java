/*
 * Declares detail loading by id with coordinates, daiyanOne, and add and remove collect calls that
 * also take a list position.
 */
package com.hl.ddandroid.ue.presenter;

public interface ICountryDetailPresenter {

    void getCountryDetail(int id,double lon,double lat);

    void daiyanOne(int id, int toUserId);

    void addCollect(int id, int postId, int position);

    void delCollect(int id, int position);
}
