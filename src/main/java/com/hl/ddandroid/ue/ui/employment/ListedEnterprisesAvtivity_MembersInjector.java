/*
 * Supplies ListedEnterprisesAvtivity with its presenter. create wraps a Provider of
 * ListedEnterprisesPresenter, and injectMembers passes that provider to
 * BaseIIActivity_MembersInjector.injectMPresenter, which fills the activity's mPresenter field.
 */
package com.hl.ddandroid.ue.ui.employment;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.ListedEnterprisesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListedEnterprisesAvtivity_MembersInjector implements MembersInjector<ListedEnterprisesAvtivity> {
  private final Provider<ListedEnterprisesPresenter> mPresenterProvider;

  public ListedEnterprisesAvtivity_MembersInjector(
      Provider<ListedEnterprisesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListedEnterprisesAvtivity> create(
      Provider<ListedEnterprisesPresenter> mPresenterProvider) {
    return new ListedEnterprisesAvtivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListedEnterprisesAvtivity instance) {
    // A null activity is rejected with NullPointerException before anything reaches the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
