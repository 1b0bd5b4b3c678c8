/*
 * Builds SelectCityPresenter instances for Dagger: get() takes a TTApi from the provider, passes
 * it to the constructor, then runs the members injector on the new object and returns it. Each
 * get() call yields a fresh presenter, and create() is a static shortcut to the constructor.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
    private final MembersInjector<SelectCityPresenter> selectCityPresenterMembersInjector;

    private final Provider<TTApi> ttApiProvider;

    public SelectCityPresenter_Factory(
            MembersInjector<SelectCityPresenter> selectCityPresenterMembersInjector,
            Provider<TTApi> ttApiProvider) {
        this.selectCityPresenterMembersInjector = selectCityPresenterMembersInjector;
        this.ttApiProvider = ttApiProvider;
    }

    @Override
    public SelectCityPresenter get() {
        // The constructor runs first and member injection second, so any injected fields are
        // filled after ttApi is stored.
        return MembersInjectors.injectMembers(
                selectCityPresenterMembersInjector, new SelectCityPresenter(ttApiProvider.get()));
    }

    public static Factory<SelectCityPresenter> create(
            MembersInjector<SelectCityPresenter> selectCityPresenterMembersInjector,
            Provider<TTApi> ttApiProvider) {
        return new SelectCityPresenter_Factory(selectCityPresenterMembersInjector, ttApiProvider);
    }
}
