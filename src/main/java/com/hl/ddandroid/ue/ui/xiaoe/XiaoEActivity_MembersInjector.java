/*
 * Fills the presenter of a XiaoEActivity from a Provider given at construction. injectMembers
 * delegates to BaseIIActivity_MembersInjector.injectMPresenter, so the field set is the one on the
 * base activity. create is a static factory for the same object.
 */
package com.hl.ddandroid.ue.ui.xiaoe;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.XiaoEPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XiaoEActivity_MembersInjector implements MembersInjector<XiaoEActivity> {
  private final Provider<XiaoEPresenter> mPresenterProvider;

  public XiaoEActivity_MembersInjector(Provider<XiaoEPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XiaoEActivity> create(Provider<XiaoEPresenter> mPresenterProvider) {
    return new XiaoEActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XiaoEActivity instance) {
    // A null instance fails here with an explicit message instead of inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
