/*
 * Supplies EmploymentSearchPresenter instances. On each get() call it obtains a TTApi from the
 * provider, constructs the presenter with it, and then applies the members injector to that
 * instance before handing it back. The static create method just builds a factory around the two
 * arguments.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmploymentSearchPresenter_Factory implements Factory<EmploymentSearchPresenter> {
  private final MembersInjector<EmploymentSearchPresenter> employmentSearchPresenterMembersInjector;

  private final Provider<TTApi> ttApiProvider;

  public EmploymentSearchPresenter_Factory(
      MembersInjector<EmploymentSearchPresenter> employmentSearchPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.employmentSearchPresenterMembersInjector = employmentSearchPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public EmploymentSearchPresenter get() {
    // The presenter must exist before members injection can run on it. A new object is made for
    // every request.
    return MembersInjectors.injectMembers(
        employmentSearchPresenterMembersInjector,
        new EmploymentSearchPresenter(ttApiProvider.get()));
  }

  public static Factory<EmploymentSearchPresenter> create(
      MembersInjector<EmploymentSearchPresenter> employmentSearchPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new EmploymentSearchPresenter_Factory(
        employmentSearchPresenterMembersInjector, ttApiProvider);
  }
}
