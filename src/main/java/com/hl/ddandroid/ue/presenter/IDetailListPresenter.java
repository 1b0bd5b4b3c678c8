/*
 * Declares no methods, so an implementing presenter gains no calls from it.
 */
package com.hl.ddandroid.ue.presenter;

public interface IDetailListPresenter {
}
