/*
 * Dagger injector for UserSearchActivity. It keeps a Provider of UserSearchPresenter and, in
 * injectMembers, passes the activity to the base activity's injector to set mPresenter. A null
 * activity throws NullPointerException, and create is the static factory.
 */
package com.hl.ddandroid.ue.ui.search;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.UserSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSearchActivity_MembersInjector implements MembersInjector<UserSearchActivity> {
  private final Provider<UserSearchPresenter> mPresenterProvider;

  public UserSearchActivity_MembersInjector(Provider<UserSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSearchActivity> create(
      Provider<UserSearchPresenter> mPresenterProvider) {
    return new UserSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
