/*
 * Declares the single call a presenter exposes to request about text.
 */
package com.hl.ddandroid.ue.presenter;

public interface IAboutPresenter {

    public void getAboutText();
}
