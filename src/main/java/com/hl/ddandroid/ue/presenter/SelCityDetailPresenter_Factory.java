/*
 * Dagger factory for SelCityDetailPresenter: get() creates the presenter with a TTApi taken from
 * the provider, applies the members injector and returns a separate instance each time.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelCityDetailPresenter_Factory implements Factory<SelCityDetailPresenter> {
	private final MembersInjector<SelCityDetailPresenter> selCityDetailPresenterMembersInjector;
	private final Provider<TTApi> ttApiProvider;

	public SelCityDetailPresenter_Factory(MembersInjector<SelCityDetailPresenter> selCityDetailPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		this.selCityDetailPresenterMembersInjector = selCityDetailPresenterMembersInjector;
		this.ttApiProvider = ttApiProvider;
	}

	@Override
	public SelCityDetailPresenter get() {
		// Member injection operates on the already constructed object, so the constructor call
		// must run first.
		return MembersInjectors.injectMembers(selCityDetailPresenterMembersInjector, new SelCityDetailPresenter(ttApiProvider.get()));
	}

	/**
	 * Builds the factory from its two collaborators; no presenter exists until get() runs.
	 */
	public static Factory<SelCityDetailPresenter> create(MembersInjector<SelCityDetailPresenter> selCityDetailPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		return new SelCityDetailPresenter_Factory(selCityDetailPresenterMembersInjector, ttApiProvider);
	}
}
