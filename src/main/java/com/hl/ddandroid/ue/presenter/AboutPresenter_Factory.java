/*
 * Builds AboutPresenter instances for injection: each get() creates a new presenter from the
 * provided TTApi, then runs the members injector on it.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;
  private final Provider<TTApi> ttApiProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public AboutPresenter get() {
    // The constructor runs first, then injectMembers fills the injected fields on that object and
    // returns the same instance.
    return MembersInjectors.injectMembers(
        aboutPresenterMembersInjector, new AboutPresenter(ttApiProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor with the same two arguments.
   */
  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new AboutPresenter_Factory(aboutPresenterMembersInjector, ttApiProvider);
  }
}
