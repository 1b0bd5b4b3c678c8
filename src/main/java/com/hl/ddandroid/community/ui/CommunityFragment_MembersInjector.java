/*
 * Fills a CommunityFragment's injected members. Dagger hands this injector a CommunityPresenter
 * provider, and injectMembers passes the fragment and that provider to the base fragment's
 * injector, which sets the presenter field declared on the base class.
 */
package com.hl.ddandroid.community.ui;

import com.hl.ddandroid.ue.base.BaseIIFragment_MembersInjector;
import com.hl.ddandroid.ue.presenter.CommunityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<CommunityPresenter> mPresenterProvider;

  public CommunityFragment_MembersInjector(Provider<CommunityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityFragment> create(Provider<CommunityPresenter> mPresenterProvider) {
    return new CommunityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // A null fragment fails here at once with NullPointerException, before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
