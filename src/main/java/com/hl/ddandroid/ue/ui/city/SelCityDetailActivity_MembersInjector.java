/*
 * Injects the presenter into a SelCityDetailActivity by passing the held provider to the base
 * activity's injector, so the activity itself has no extra fields to fill. create() and the
 * constructor build the same injector, and a null activity is refused with a NullPointerException.
 */
package com.hl.ddandroid.ue.ui.city;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.SelCityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelCityDetailActivity_MembersInjector implements MembersInjector<SelCityDetailActivity> {
  private final Provider<SelCityDetailPresenter> mPresenterProvider;

  public SelCityDetailActivity_MembersInjector(Provider<SelCityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelCityDetailActivity> create(
      Provider<SelCityDetailPresenter> mPresenterProvider) {
    return new SelCityDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelCityDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
