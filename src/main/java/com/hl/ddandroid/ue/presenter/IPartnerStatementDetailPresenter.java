/*
 * Declares one statement detail request for an id, paged and filtered by a keyword.
 */
package com.hl.ddandroid.ue.presenter;

public interface IPartnerStatementDetailPresenter {
    void getStatementDetail(int id,int page,int rows,String keyword);
}
