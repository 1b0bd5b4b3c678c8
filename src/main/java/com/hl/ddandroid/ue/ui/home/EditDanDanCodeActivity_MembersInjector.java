/*
 * Dagger member injector for EditDanDanCodeActivity: create wraps a presenter provider, and
 * injectMembers passes it to the base activity's injector, which sets mPresenter on the instance.
 */
package com.hl.ddandroid.ue.ui.home;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.EditDanDanCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDanDanCodeActivity_MembersInjector implements MembersInjector<EditDanDanCodeActivity> {
  /**
   * The provider is held rather than its value, so a presenter is requested at each injectMembers
   * call.
   */
  private final Provider<EditDanDanCodePresenter> mPresenterProvider;

  public EditDanDanCodeActivity_MembersInjector(Provider<EditDanDanCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditDanDanCodeActivity> create(
      Provider<EditDanDanCodePresenter> mPresenterProvider) {
    return new EditDanDanCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditDanDanCodeActivity instance) {
    // A null activity fails fast with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
