/*
 * Supplies the presenter to a PartnerStatementActivity: create wraps a presenter provider in a new
 * injector, and injectMembers rejects a null activity with a NullPointerException, then hands the
 * instance and the provider to the base activity's injector.
 */
package com.hl.ddandroid.ue.ui.partner;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.PartnerStatementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerStatementActivity_MembersInjector
    implements MembersInjector<PartnerStatementActivity> {
  /**
   * Held for the injector's lifetime and passed on at each injectMembers call.
   */
  private final Provider<PartnerStatementPresenter> mPresenterProvider;

  public PartnerStatementActivity_MembersInjector(
      Provider<PartnerStatementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartnerStatementActivity> create(
      Provider<PartnerStatementPresenter> mPresenterProvider) {
    return new PartnerStatementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartnerStatementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
