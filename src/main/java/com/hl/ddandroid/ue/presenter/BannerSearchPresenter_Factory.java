/*
 * Supplies BannerSearchPresenter instances for injection; get() makes a new presenter on each call
 * from the TTApi provider and then applies the members injector.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BannerSearchPresenter_Factory implements Factory<BannerSearchPresenter> {
  private final MembersInjector<BannerSearchPresenter> bannerSearchPresenterMembersInjector;
  private final Provider<TTApi> ttApiProvider;

  public BannerSearchPresenter_Factory(
      MembersInjector<BannerSearchPresenter> bannerSearchPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.bannerSearchPresenterMembersInjector = bannerSearchPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public BannerSearchPresenter get() {
    // Provider.get() is called on every get(), so the TTApi passed in follows whatever scope that
    // provider has.
    return MembersInjectors.injectMembers(
        bannerSearchPresenterMembersInjector, new BannerSearchPresenter(ttApiProvider.get()));
  }

  /**
   * Static helper that wraps the two arguments in a new factory.
   */
  public static Factory<BannerSearchPresenter> create(
      MembersInjector<BannerSearchPresenter> bannerSearchPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new BannerSearchPresenter_Factory(bannerSearchPresenterMembersInjector, ttApiProvider);
  }
}
