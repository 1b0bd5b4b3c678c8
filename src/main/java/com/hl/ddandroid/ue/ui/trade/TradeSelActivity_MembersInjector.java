/*
 * Injects the activity's presenter from a provider. create wraps the provider in a new injector;
 * injectMembers rejects a null activity and then hands the provider to
 * BaseIIActivity_MembersInjector.injectMPresenter, because the presenter field belongs to the base
 * class.
 */
package com.hl.ddandroid.ue.ui.trade;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.TradeSelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeSelActivity_MembersInjector
    implements MembersInjector<TradeSelActivity> {
  private final Provider<TradeSelPresenter> mPresenterProvider;

  public TradeSelActivity_MembersInjector(Provider<TradeSelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TradeSelActivity> create(
      Provider<TradeSelPresenter> mPresenterProvider) {
    return new TradeSelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TradeSelActivity instance) {
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
