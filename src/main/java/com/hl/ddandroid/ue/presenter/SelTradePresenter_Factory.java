/*
 * Supplies SelTradePresenter to Dagger by constructing one with a TTApi from the provider on each
 * get() and then running member injection on it.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelTradePresenter_Factory implements Factory<SelTradePresenter> {
	private final MembersInjector<SelTradePresenter> selTradePresenterMembersInjector;
	private final Provider<TTApi> ttApiProvider;

	public SelTradePresenter_Factory(MembersInjector<SelTradePresenter> selTradePresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		this.selTradePresenterMembersInjector = selTradePresenterMembersInjector;
		this.ttApiProvider = ttApiProvider;
	}

	@Override
	public SelTradePresenter get() {
		// Returns a new presenter on each call; the TTApi is fetched from the provider at that
		// point.
		return MembersInjectors.injectMembers(selTradePresenterMembersInjector, new SelTradePresenter(ttApiProvider.get()));
	}

	/**
	 * Static shortcut that stores both collaborators and resolves neither.
	 */
	public static Factory<SelTradePresenter> create(MembersInjector<SelTradePresenter> selTradePresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		return new SelTradePresenter_Factory(selTradePresenterMembersInjector, ttApiProvider);
	}
}
