/*
 * Gives EmploymentMainFragment its presenter by handing the stored Provider to the base fragment's
 * injector, which sets the field. The constructor and create only keep the provider; nothing is
 * obtained from it until injectMembers runs.
 */
package com.hl.ddandroid.employment.ui;

import com.hl.ddandroid.ue.base.BaseIIFragment_MembersInjector;
import com.hl.ddandroid.ue.presenter.EmploymentMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmploymentMainFragment_MembersInjector implements MembersInjector<EmploymentMainFragment> {
  private final Provider<EmploymentMainPresenter> mPresenterProvider;

  public EmploymentMainFragment_MembersInjector(Provider<EmploymentMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmploymentMainFragment> create(Provider<EmploymentMainPresenter> mPresenterProvider) {
    return new EmploymentMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmploymentMainFragment instance) {
    // A null fragment is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseIIFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
