/*
 * Injects a CountryDetailActivity through Dagger by passing its stored CountryDetailPresenter
 * provider to the base activity's injector, BaseIIActivity_MembersInjector.injectMPresenter.
 * create and the constructor both just capture the provider; the injection itself happens only in
 * injectMembers.
 */
package com.hl.ddandroid.ue.ui.country;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.CountryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryDetailActivity_MembersInjector
    implements MembersInjector<CountryDetailActivity> {
  private final Provider<CountryDetailPresenter> mPresenterProvider;

  public CountryDetailActivity_MembersInjector(
      Provider<CountryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CountryDetailActivity> create(
      Provider<CountryDetailPresenter> mPresenterProvider) {
    return new CountryDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CountryDetailActivity instance) {
    // A null instance is rejected before anything is handed to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
