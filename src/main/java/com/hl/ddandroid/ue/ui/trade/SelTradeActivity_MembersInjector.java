/*
 * Supplies a SelTradeActivity with its SelTradePresenter: the injector holds the provider, and
 * injectMembers rejects a null activity and then passes the provider to the base-activity helper
 * that sets mPresenter.
 */
package com.hl.ddandroid.ue.ui.trade;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.SelTradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelTradeActivity_MembersInjector implements MembersInjector<SelTradeActivity> {
  private final Provider<SelTradePresenter> mPresenterProvider;

  public SelTradeActivity_MembersInjector(Provider<SelTradePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelTradeActivity> create(
      Provider<SelTradePresenter> mPresenterProvider) {
    return new SelTradeActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Only the presenter is set here; the view fields are left to view binding and the rest to
   * onCreate.
   */
  @Override
  public void injectMembers(SelTradeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
