/*
 * Dagger member injector for EditPswCheckPhoneActivity: it holds a presenter provider and, in
 * injectMembers, lets the base activity's injector set mPresenter from it.
 */
package com.hl.ddandroid.ue.ui.home;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.EditPswCheckPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPswCheckPhoneActivity_MembersInjector implements MembersInjector<EditPswCheckPhoneActivity> {
  /**
   * The provider is held rather than its value, so a presenter is requested at each injectMembers
   * call.
   */
  private final Provider<EditPswCheckPhonePresenter> mPresenterProvider;

  public EditPswCheckPhoneActivity_MembersInjector(Provider<EditPswCheckPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPswCheckPhoneActivity> create(
      Provider<EditPswCheckPhonePresenter> mPresenterProvider) {
    return new EditPswCheckPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPswCheckPhoneActivity instance) {
    // Rejects a null activity with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
