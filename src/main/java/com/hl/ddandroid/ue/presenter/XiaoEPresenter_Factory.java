/*
 * Builds XiaoEPresenter objects on request. Each get() takes a new TTApi from ttApiProvider,
 * constructs the presenter with it and then lets the members injector fill any injected fields.
 * create() is the static way to pair an injector with a provider.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class XiaoEPresenter_Factory implements Factory<XiaoEPresenter> {
  private final MembersInjector<XiaoEPresenter> xiaoEPresenterMembersInjector;

  private final Provider<TTApi> ttApiProvider;

  public XiaoEPresenter_Factory(
      MembersInjector<XiaoEPresenter> xiaoEPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
    this.xiaoEPresenterMembersInjector = xiaoEPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public XiaoEPresenter get() {
    // The order is constructor first and field injection second, so the constructor cannot rely on
    // injected fields.
    return MembersInjectors.injectMembers(
        xiaoEPresenterMembersInjector, new XiaoEPresenter(ttApiProvider.get()));
  }

  public static Factory<XiaoEPresenter> create(
      MembersInjector<XiaoEPresenter> xiaoEPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new XiaoEPresenter_Factory(xiaoEPresenterMembersInjector, ttApiProvider);
  }
}
