/*
 * Provides UserSearchPresenter instances for Dagger: each get() call takes a TTApi from the
 * provider, constructs a new presenter with it, applies the members injector and returns the
 * injected object. The static create() simply calls the constructor with the given injector and
 * provider.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserSearchPresenter_Factory implements Factory<UserSearchPresenter> {
    private final MembersInjector<UserSearchPresenter> userSearchPresenterMembersInjector;

    private final Provider<TTApi> ttApiProvider;

    public UserSearchPresenter_Factory(
            MembersInjector<UserSearchPresenter> userSearchPresenterMembersInjector,
            Provider<TTApi> ttApiProvider) {
        this.userSearchPresenterMembersInjector = userSearchPresenterMembersInjector;
        this.ttApiProvider = ttApiProvider;
    }

    @Override
    public UserSearchPresenter get() {
        // The constructor runs before members injection, so fields set by injection are filled
        // after ttApi.
        return MembersInjectors.injectMembers(
                userSearchPresenterMembersInjector, new UserSearchPresenter(ttApiProvider.get()));
    }

    public static Factory<UserSearchPresenter> create(
            MembersInjector<UserSearchPresenter> userSearchPresenterMembersInjector,
            Provider<TTApi> ttApiProvider) {
        return new UserSearchPresenter_Factory(userSearchPresenterMembersInjector, ttApiProvider);
    }
}
