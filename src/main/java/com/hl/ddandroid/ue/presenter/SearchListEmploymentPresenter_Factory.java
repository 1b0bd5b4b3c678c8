/*
 * Provides SearchListEmploymentPresenter to Dagger. Each get() constructs a new presenter from the
 * TTApi provider and runs the members injector over it, so construction always precedes member
 * injection.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchListEmploymentPresenter_Factory implements Factory<SearchListEmploymentPresenter> {
	private final MembersInjector<SearchListEmploymentPresenter> searchListEmploymentPresenterMembersInjector;
	private final Provider<TTApi> ttApiProvider;

	public SearchListEmploymentPresenter_Factory(MembersInjector<SearchListEmploymentPresenter> searchListEmploymentPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		this.searchListEmploymentPresenterMembersInjector = searchListEmploymentPresenterMembersInjector;
		this.ttApiProvider = ttApiProvider;
	}

	@Override
	public SearchListEmploymentPresenter get() {
		// The provider is consulted on each call, so whatever it returns at that moment becomes
		// the presenter's TTApi.
		return MembersInjectors.injectMembers(searchListEmploymentPresenterMembersInjector, new SearchListEmploymentPresenter(ttApiProvider.get()));
	}

	/**
	 * Static helper that wraps the injector and the provider without resolving either.
	 */
	public static Factory<SearchListEmploymentPresenter> create(MembersInjector<SearchListEmploymentPresenter> searchListEmploymentPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		return new SearchListEmploymentPresenter_Factory(searchListEmploymentPresenterMembersInjector, ttApiProvider);
	}
}
