/*
 * Injects a PartnerStatementDetailActivity through Dagger's MembersInjector by passing its
 * presenter provider to the base activity's injector.
 */
package com.hl.ddandroid.ue.ui.partner;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.PartnerStatementDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartnerStatementDetailActivity_MembersInjector implements MembersInjector<PartnerStatementDetailActivity> {
  private final Provider<PartnerStatementDetailPresenter> mPresenterProvider;

  public PartnerStatementDetailActivity_MembersInjector(
      Provider<PartnerStatementDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartnerStatementDetailActivity> create(
      Provider<PartnerStatementDetailPresenter> mPresenterProvider) {
    // Static factory that makes a new injector around the given provider.
    return new PartnerStatementDetailActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(PartnerStatementDetailActivity instance) {
   // A null activity is rejected with NullPointerException before any injection is tried.
   if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a presenter drawn from it, is passed to
    // BaseIIActivity_MembersInjector.injectMPresenter.
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
   
}
}
