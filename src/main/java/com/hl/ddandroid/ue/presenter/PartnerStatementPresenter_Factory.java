/*
 * Dagger factory for PartnerStatementPresenter that holds a members injector and a TTApi provider.
 * get() builds a new presenter with the provided TTApi, applies member injection to it and returns
 * it.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PartnerStatementPresenter_Factory implements Factory<PartnerStatementPresenter> {
	private final MembersInjector<PartnerStatementPresenter> partnerStatementPresenterMembersInjector;
	private final Provider<TTApi> ttApiProvider;

	public PartnerStatementPresenter_Factory(MembersInjector<PartnerStatementPresenter> partnerStatementPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		this.partnerStatementPresenterMembersInjector = partnerStatementPresenterMembersInjector;
		this.ttApiProvider = ttApiProvider;
	}

	@Override
	public PartnerStatementPresenter get() {
		// A fresh TTApi lookup happens on every get().
		return MembersInjectors.injectMembers(partnerStatementPresenterMembersInjector, new PartnerStatementPresenter(ttApiProvider.get()));
	}

	/**
	 * Only stores the arguments; the provider is not queried until a presenter is requested.
	 */
	public static Factory<PartnerStatementPresenter> create(MembersInjector<PartnerStatementPresenter> partnerStatementPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		return new PartnerStatementPresenter_Factory(partnerStatementPresenterMembersInjector, ttApiProvider);
	}
}
