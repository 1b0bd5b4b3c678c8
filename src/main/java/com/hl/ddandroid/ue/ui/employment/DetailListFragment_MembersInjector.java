/*
 * Injects a DetailListFragment through Dagger by passing its stored DetailListPresenter provider
 * to BaseIIFragment_MembersInjector.injectMPresenter. The factory method and the constructor only
 * capture the provider; the work happens in injectMembers.
 */
package com.hl.ddandroid.ue.ui.employment;

import com.hl.ddandroid.ue.base.BaseIIFragment_MembersInjector;
import com.hl.ddandroid.ue.presenter.DetailListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailListFragment_MembersInjector
    implements MembersInjector<DetailListFragment> {
  private final Provider<DetailListPresenter> mPresenterProvider;

  public DetailListFragment_MembersInjector(Provider<DetailListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailListFragment> create(
      Provider<DetailListPresenter> mPresenterProvider) {
    return new DetailListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailListFragment instance) {
    // A null instance is rejected before anything is passed on to the base fragment injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
