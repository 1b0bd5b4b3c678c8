/*
 * Injects the presenter into the activity by passing the provider to the base activity's injector,
 * which sets the inherited presenter field; a null activity throws a NullPointerException before
 * any injection happens.
 */
package com.hl.ddandroid.ue.ui.search;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.EmploymentCountrySearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmploymentCountrySearchActivity_MembersInjector
    implements MembersInjector<EmploymentCountrySearchActivity> {
  private final Provider<EmploymentCountrySearchPresenter> mPresenterProvider;

  public EmploymentCountrySearchActivity_MembersInjector(
      Provider<EmploymentCountrySearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmploymentCountrySearchActivity> create(
      Provider<EmploymentCountrySearchPresenter> mPresenterProvider) {
    return new EmploymentCountrySearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmploymentCountrySearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
