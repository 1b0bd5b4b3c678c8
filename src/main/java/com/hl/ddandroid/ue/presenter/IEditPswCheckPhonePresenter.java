/*
 * Declares one call that submits a phone, a code and a dancode together.
 */
package com.hl.ddandroid.ue.presenter;

public interface IEditPswCheckPhonePresenter {
    void submitPsw(String phone,String code,String dancode);
}
