/*
 * Makes WXEntryPresenter instances for Dagger: get() fetches a TTApi from the provider, constructs
 * a new presenter with it, then runs the members injector and returns the injected object. Nothing
 * is cached between calls, and create() is a static shortcut to the constructor.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WXEntryPresenter_Factory implements Factory<WXEntryPresenter> {
    private final MembersInjector<WXEntryPresenter> wXEntryPresenterMembersInjector;

    private final Provider<TTApi> ttApiProvider;

    public WXEntryPresenter_Factory(
            MembersInjector<WXEntryPresenter> wXEntryPresenterMembersInjector,
            Provider<TTApi> ttApiProvider) {
        this.wXEntryPresenterMembersInjector = wXEntryPresenterMembersInjector;
        this.ttApiProvider = ttApiProvider;
    }

    @Override
    public WXEntryPresenter get() {
        // Member injection runs only after the constructor has stored ttApi.
        return MembersInjectors.injectMembers(
                wXEntryPresenterMembersInjector, new WXEntryPresenter(ttApiProvider.get()));
    }

    public static Factory<WXEntryPresenter> create(
            MembersInjector<WXEntryPresenter> wXEntryPresenterMembersInjector,
            Provider<TTApi> ttApiProvider) {
        return new WXEntryPresenter_Factory(wXEntryPresenterMembersInjector, ttApiProvider);
    }
}
