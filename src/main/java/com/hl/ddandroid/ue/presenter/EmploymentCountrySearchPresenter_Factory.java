/*
 * Produces EmploymentCountrySearchPresenter instances. Each get() call pulls a TTApi from the
 * provider, constructs the presenter with it, and then runs the members injector over that new
 * object before returning it. The static create method builds the factory from the same two
 * collaborators.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmploymentCountrySearchPresenter_Factory implements Factory<EmploymentCountrySearchPresenter> {
  private final MembersInjector<EmploymentCountrySearchPresenter>
      employmentCountrySearchPresenterMembersInjector;

  private final Provider<TTApi> ttApiProvider;

  public EmploymentCountrySearchPresenter_Factory(
      MembersInjector<EmploymentCountrySearchPresenter>
          employmentCountrySearchPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.employmentCountrySearchPresenterMembersInjector =
        employmentCountrySearchPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public EmploymentCountrySearchPresenter get() {
    // Members injection needs the already constructed object, so construction must come first.
    // Each call yields a distinct presenter.
    return MembersInjectors.injectMembers(
        employmentCountrySearchPresenterMembersInjector,
        new EmploymentCountrySearchPresenter(ttApiProvider.get()));
  }

  public static Factory<EmploymentCountrySearchPresenter> create(
      MembersInjector<EmploymentCountrySearchPresenter>
          employmentCountrySearchPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new EmploymentCountrySearchPresenter_Factory(
        employmentCountrySearchPresenterMembersInjector, ttApiProvider);
  }
}
