/*
 * Creates TradeSelPresenter instances for Dagger: get() takes a TTApi from the provider, builds
 * the presenter with it, runs the members injector over the result and returns the same object. No
 * instance is cached, so each get() returns a new presenter, and create() is a static wrapper
 * around the constructor.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TradeSelPresenter_Factory implements Factory<TradeSelPresenter> {
    private final MembersInjector<TradeSelPresenter> tradeSelPresenterMembersInjector;

    private final Provider<TTApi> ttApiProvider;

    public TradeSelPresenter_Factory(
            MembersInjector<TradeSelPresenter> tradeSelPresenterMembersInjector,
            Provider<TTApi> ttApiProvider) {
        this.tradeSelPresenterMembersInjector = tradeSelPresenterMembersInjector;
        this.ttApiProvider = ttApiProvider;
    }

    @Override
    public TradeSelPresenter get() {
        // Injection happens after the constructor has stored ttApi.
        return MembersInjectors.injectMembers(
                tradeSelPresenterMembersInjector, new TradeSelPresenter(ttApiProvider.get()));
    }

    public static Factory<TradeSelPresenter> create(
            MembersInjector<TradeSelPresenter> tradeSelPresenterMembersInjector,
            Provider<TTApi> ttApiProvider) {
        return new TradeSelPresenter_Factory(tradeSelPresenterMembersInjector, ttApiProvider);
    }
}
