/*
 * Gives a BannerSearchActivity its presenter. The stored provider is handed to the base activity's
 * injector, which sets mPresenter. create wraps a provider in a new injector. injectMembers
 * rejects a null activity with a NullPointerException before delegating, so the presenter is in
 * place before onCreate uses it.
 */
package com.hl.ddandroid.ue.ui.search;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.BannerSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerSearchActivity_MembersInjector implements MembersInjector<BannerSearchActivity> {
  private final Provider<BannerSearchPresenter> mPresenterProvider;

  public BannerSearchActivity_MembersInjector(Provider<BannerSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BannerSearchActivity> create(
      Provider<BannerSearchPresenter> mPresenterProvider) {
    return new BannerSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BannerSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
