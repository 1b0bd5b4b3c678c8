/*
 * Builds the application component. The Builder supplies a TTApiModule, creating a default one if
 * none was set, and the constructor wires a provider from that module. getTTApi then asks the
 * provider for an instance on each call.
 */
package com.hl.ddandroid.component;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.module.TTApiModule;
import com.hl.ddandroid.module.TTApiModule_ProvideTTApiFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<TTApi> provideTTApiProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Unscoped: every getTTApi() asks the module again, which returns TTApi.getApi().
    this.provideTTApiProvider = TTApiModule_ProvideTTApiFactory.create(builder.tTApiModule);
  }

  @Override
  public TTApi getTTApi() {
    return provideTTApiProvider.get();
  }

  public static final class Builder {
    private TTApiModule tTApiModule;

    private Builder() {}

    public AppComponent build() {
      // Setting the module is optional; a fresh one is made here so the component never gets a
      // null module.
      if (tTApiModule == null) {
        this.tTApiModule = new TTApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder tTApiModule(TTApiModule tTApiModule) {
      // A null module is rejected here with NullPointerException rather than at build time.
      this.tTApiModule = Preconditions.checkNotNull(tTApiModule);
      return this;
    }
  }
}
