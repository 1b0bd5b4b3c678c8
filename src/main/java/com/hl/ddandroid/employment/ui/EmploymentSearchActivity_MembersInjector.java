/*
 * Dagger members injector for EmploymentSearchActivity. It holds a presenter provider, and when
 * asked to inject it passes the activity and that provider to the base activity's injector, which
 * sets the presenter field. A null activity is rejected with a NullPointerException before
 * anything is set.
 */
package com.hl.ddandroid.employment.ui;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.EmploymentSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmploymentSearchActivity_MembersInjector
    implements MembersInjector<EmploymentSearchActivity> {
  private final Provider<EmploymentSearchPresenter> mPresenterProvider;

  public EmploymentSearchActivity_MembersInjector(
      Provider<EmploymentSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmploymentSearchActivity> create(
      Provider<EmploymentSearchPresenter> mPresenterProvider) {
    return new EmploymentSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmploymentSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives on BaseIIActivity, so injection goes through that class's injector
    // rather than setting it here.
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
