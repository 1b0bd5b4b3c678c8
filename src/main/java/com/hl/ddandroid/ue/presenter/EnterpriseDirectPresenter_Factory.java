/*
 * Builds EnterpriseDirectPresenter instances. Every get() call takes a TTApi from the provider,
 * passes it into the presenter's constructor, and runs the members injector on the new instance
 * before returning it. The static create method wraps the injector and provider in a fresh
 * factory.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseDirectPresenter_Factory implements Factory<EnterpriseDirectPresenter> {
  private final MembersInjector<EnterpriseDirectPresenter> enterpriseDirectPresenterMembersInjector;

  private final Provider<TTApi> ttApiProvider;

  public EnterpriseDirectPresenter_Factory(
      MembersInjector<EnterpriseDirectPresenter> enterpriseDirectPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.enterpriseDirectPresenterMembersInjector = enterpriseDirectPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public EnterpriseDirectPresenter get() {
    // Construction must precede members injection, and no instance is reused between calls.
    return MembersInjectors.injectMembers(
        enterpriseDirectPresenterMembersInjector,
        new EnterpriseDirectPresenter(ttApiProvider.get()));
  }

  public static Factory<EnterpriseDirectPresenter> create(
      MembersInjector<EnterpriseDirectPresenter> enterpriseDirectPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new EnterpriseDirectPresenter_Factory(
        enterpriseDirectPresenterMembersInjector, ttApiProvider);
  }
}
