/*
 * Declares no methods, so implementing it adds no calls to a presenter.
 */
package com.hl.ddandroid.ue.presenter;

public interface IContactListPresenter {
}
