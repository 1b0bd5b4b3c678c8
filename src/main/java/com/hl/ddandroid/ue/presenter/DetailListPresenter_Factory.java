/*
 * Builds DetailListPresenter instances for injection: each get() creates a fresh presenter from
 * the provider's TTApi and then runs the members injector on it.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailListPresenter_Factory implements Factory<DetailListPresenter> {
  private final MembersInjector<DetailListPresenter> detailListPresenterMembersInjector;
  private final Provider<TTApi> ttApiProvider;

  public DetailListPresenter_Factory(
      MembersInjector<DetailListPresenter> detailListPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.detailListPresenterMembersInjector = detailListPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public DetailListPresenter get() {
    // The object must exist before members can be injected into it, and injectMembers hands back
    // that same object.
    return MembersInjectors.injectMembers(
        detailListPresenterMembersInjector, new DetailListPresenter(ttApiProvider.get()));
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<DetailListPresenter> create(
      MembersInjector<DetailListPresenter> detailListPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new DetailListPresenter_Factory(detailListPresenterMembersInjector, ttApiProvider);
  }
}
