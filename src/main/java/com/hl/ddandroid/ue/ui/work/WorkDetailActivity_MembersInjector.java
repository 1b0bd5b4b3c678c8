/*
 * Fills WorkDetailActivity's presenter. A provider is given at construction or through create, and
 * injectMembers rejects a null instance before passing that provider on.
 */
package com.hl.ddandroid.ue.ui.work;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.WorkDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDetailActivity_MembersInjector 
implements MembersInjector<WorkDetailActivity> {
  private final Provider<WorkDetailPresenter> mPresenterProvider;

  public WorkDetailActivity_MembersInjector(
      Provider<WorkDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkDetailActivity> create(
      Provider<WorkDetailPresenter> mPresenterProvider) {
    return new WorkDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the provider, not a presenter instance, to the base activity's injector, which sets
    // the presenter field.
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
