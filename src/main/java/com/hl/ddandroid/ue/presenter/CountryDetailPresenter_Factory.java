/*
 * Provides CountryDetailPresenter instances for injection. On each call, get() constructs a new
 * presenter with the TTApi from its provider, then passes it through the members injector, which
 * returns it.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CountryDetailPresenter_Factory implements Factory<CountryDetailPresenter> {
  private final MembersInjector<CountryDetailPresenter> countryDetailPresenterMembersInjector;
  private final Provider<TTApi> ttApiProvider;

  public CountryDetailPresenter_Factory(
      MembersInjector<CountryDetailPresenter> countryDetailPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.countryDetailPresenterMembersInjector = countryDetailPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public CountryDetailPresenter get() {
    // The provider is queried on each call rather than once in the constructor, so each presenter
    // gets whatever TTApi the provider yields at that time.
    return MembersInjectors.injectMembers(
        countryDetailPresenterMembersInjector, new CountryDetailPresenter(ttApiProvider.get()));
  }

  public static Factory<CountryDetailPresenter> create(
      MembersInjector<CountryDetailPresenter> countryDetailPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new CountryDetailPresenter_Factory(countryDetailPresenterMembersInjector, ttApiProvider);
  }
}
