/*
 * Creates CommunityPresenter instances for injection: each get() constructs a fresh presenter with
 * the TTApi from its provider, then runs the members injector on it before returning it.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunityPresenter_Factory implements Factory<CommunityPresenter> {
  private final MembersInjector<CommunityPresenter> communityPresenterMembersInjector;
  private final Provider<TTApi> ttApiProvider;

  public CommunityPresenter_Factory(
      MembersInjector<CommunityPresenter> communityPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.communityPresenterMembersInjector = communityPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public CommunityPresenter get() {
    // Construction must come first because injectMembers works on an existing instance; the same
    // object comes back.
    return MembersInjectors.injectMembers(
        communityPresenterMembersInjector, new CommunityPresenter(ttApiProvider.get()));
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<CommunityPresenter> create(
      MembersInjector<CommunityPresenter> communityPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new CommunityPresenter_Factory(communityPresenterMembersInjector, ttApiProvider);
  }
}
