/*
 * Dagger factory whose get calls the wrapped module's provideTTApi on every request and rejects a
 * null result with an error. create wraps a module in a new factory, while proxyProvideTTApi calls
 * the module method directly without the null check.
 */
package com.hl.ddandroid.module;

import com.hl.ddandroid.api.TTApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TTApiModule_ProvideTTApiFactory implements Factory<TTApi> {
  private final TTApiModule module;

  public TTApiModule_ProvideTTApiFactory(TTApiModule module) {
    this.module = module;
  }

  @Override
  public TTApi get() {
    return Preconditions.checkNotNull(module.provideTTApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TTApi> create(TTApiModule module) {
    return new TTApiModule_ProvideTTApiFactory(module);
  }

  /** Proxies {@link TTApiModule#provideTTApi()}. */
  public static TTApi proxyProvideTTApi(TTApiModule instance) {
    return instance.provideTTApi();
  }
}
