/*
 * Dagger members injector for WXEntryActivity: it holds the presenter provider and, on
 * injectMembers, hands it to the base activity's injector, which sets mPresenter.
 */
package com.hl.ddandroid.wxapi;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.WXEntryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<WXEntryPresenter> mPresenterProvider;

  public WXEntryActivity_MembersInjector(Provider<WXEntryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WXEntryActivity> create(Provider<WXEntryPresenter> mPresenterProvider) {
    return new WXEntryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A null instance fails at once with a clear message, instead of failing later inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
