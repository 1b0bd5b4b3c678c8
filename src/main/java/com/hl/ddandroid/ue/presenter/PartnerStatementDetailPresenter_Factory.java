/*
 * Builds PartnerStatementDetailPresenter objects for Dagger. The constructor receives a TTApi
 * taken from the provider at get() time, and the members injector then fills the remaining
 * injected members of that same object.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PartnerStatementDetailPresenter_Factory implements Factory<PartnerStatementDetailPresenter> {
	private final MembersInjector<PartnerStatementDetailPresenter> partnerStatementDetailPresenterMembersInjector;
	private final Provider<TTApi> ttApiProvider;

	public PartnerStatementDetailPresenter_Factory(MembersInjector<PartnerStatementDetailPresenter> partnerStatementDetailPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		this.partnerStatementDetailPresenterMembersInjector = partnerStatementDetailPresenterMembersInjector;
		this.ttApiProvider = ttApiProvider;
	}

	@Override
	public PartnerStatementDetailPresenter get() {
		// Each call creates a new presenter; the injector step cannot run earlier because it needs
		// the constructed instance.
		return MembersInjectors.injectMembers(partnerStatementDetailPresenterMembersInjector, new PartnerStatementDetailPresenter(ttApiProvider.get()));
	}

	/**
	 * Equivalent to calling the constructor directly.
	 */
	public static Factory<PartnerStatementDetailPresenter> create(MembersInjector<PartnerStatementDetailPresenter> partnerStatementDetailPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		return new PartnerStatementDetailPresenter_Factory(partnerStatementDetailPresenterMembersInjector, ttApiProvider);
	}
}
