/*
 * Supplies SharePresenter objects for Dagger: get() constructs one with a TTApi taken from the
 * provider, applies the members injector to it and returns that instance. Every get() builds a new
 * presenter, and the static create() just wraps the constructor.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
    private final MembersInjector<SharePresenter> sharePresenterMembersInjector;

    private final Provider<TTApi> ttApiProvider;

    public SharePresenter_Factory(
            MembersInjector<SharePresenter> sharePresenterMembersInjector,
            Provider<TTApi> ttApiProvider) {
        this.sharePresenterMembersInjector = sharePresenterMembersInjector;
        this.ttApiProvider = ttApiProvider;
    }

    @Override
    public SharePresenter get() {
        // The provider is asked for a TTApi on each get() call, before the presenter is
        // constructed.
        return MembersInjectors.injectMembers(
                sharePresenterMembersInjector, new SharePresenter(ttApiProvider.get()));
    }

    public static Factory<SharePresenter> create(
            MembersInjector<SharePresenter> sharePresenterMembersInjector,
            Provider<TTApi> ttApiProvider) {
        return new SharePresenter_Factory(sharePresenterMembersInjector, ttApiProvider);
    }
}
