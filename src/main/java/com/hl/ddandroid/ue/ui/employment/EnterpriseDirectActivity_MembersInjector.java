/*
 * Supplies EnterpriseDirectActivity with its presenter. create wraps a Provider of
 * EnterpriseDirectPresenter, and injectMembers passes that provider to
 * BaseIIActivity_MembersInjector.injectMPresenter, which fills the activity's mPresenter field.
 */
package com.hl.ddandroid.ue.ui.employment;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.EnterpriseDirectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseDirectActivity_MembersInjector implements MembersInjector<EnterpriseDirectActivity> {
  private final Provider<EnterpriseDirectPresenter> mPresenterProvider;

  public EnterpriseDirectActivity_MembersInjector(
      Provider<EnterpriseDirectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseDirectActivity> create(
      Provider<EnterpriseDirectPresenter> mPresenterProvider) {
    return new EnterpriseDirectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseDirectActivity instance) {
    // A null activity is rejected with NullPointerException before anything reaches the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
