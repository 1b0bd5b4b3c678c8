/*
 * Creates EmploymentMainPresenter objects on demand. Each get() call fetches a TTApi from its
 * provider, passes it to the presenter's constructor, and runs members injection on the result
 * before returning it. The static create method pairs the injector and provider in a new factory.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmploymentMainPresenter_Factory implements Factory<EmploymentMainPresenter> {
  private final MembersInjector<EmploymentMainPresenter> employmentMainPresenterMembersInjector;

  private final Provider<TTApi> ttApiProvider;

  public EmploymentMainPresenter_Factory(
      MembersInjector<EmploymentMainPresenter> employmentMainPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.employmentMainPresenterMembersInjector = employmentMainPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public EmploymentMainPresenter get() {
    // Nothing is cached here, so each call returns a separate presenter.
    return MembersInjectors.injectMembers(
        employmentMainPresenterMembersInjector, new EmploymentMainPresenter(ttApiProvider.get()));
  }

  public static Factory<EmploymentMainPresenter> create(
      MembersInjector<EmploymentMainPresenter> employmentMainPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new EmploymentMainPresenter_Factory(employmentMainPresenterMembersInjector, ttApiProvider);
  }
}
