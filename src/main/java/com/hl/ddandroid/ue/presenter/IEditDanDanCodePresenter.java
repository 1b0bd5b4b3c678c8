/*
 * Declares one call that changes a code password from its old value to a new one.
 */
package com.hl.ddandroid.ue.presenter;

public interface IEditDanDanCodePresenter {
    void updateCodePsw(String oldPsw, String newPsw);
}
