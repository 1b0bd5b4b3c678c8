/*
 * Declares fetching partner statements, replying to one with a money string, and confirming one by
 * id.
 */
package com.hl.ddandroid.ue.presenter;

public interface IPartnerStatementPresenter {
    void getPartnerStatement();
    void repPartnerStatement(int id,String money);
    void confirmPartnerStatement(int id);
}
