/*
 * Fills PageViewActivity's injected fields. injectMembers rejects a null instance, then delegates
 * to BaseIIActivity_MembersInjector, so the presenter field declared on the base class is set from
 * mPresenterProvider.
 */
package com.hl.ddandroid.ue.ui;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.PageViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageViewActivity_MembersInjector implements MembersInjector<PageViewActivity> {
  private final Provider<PageViewPresenter> mPresenterProvider;

  public PageViewActivity_MembersInjector(Provider<PageViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PageViewActivity> create(
      Provider<PageViewPresenter> mPresenterProvider) {
    return new PageViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PageViewActivity instance) {
    // Failing here gives a clear message instead of an error deeper inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
