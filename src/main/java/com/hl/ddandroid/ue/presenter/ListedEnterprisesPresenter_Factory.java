/*
 * Supplies ListedEnterprisesPresenter instances to Dagger: each get() builds a new presenter from
 * the TTApi provider, then runs member injection on it before returning it.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListedEnterprisesPresenter_Factory implements Factory<ListedEnterprisesPresenter> {
	private final MembersInjector<ListedEnterprisesPresenter> listedEnterprisesPresenterMembersInjector;
	private final Provider<TTApi> ttApiProvider;

	public ListedEnterprisesPresenter_Factory(MembersInjector<ListedEnterprisesPresenter> listedEnterprisesPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		this.listedEnterprisesPresenterMembersInjector = listedEnterprisesPresenterMembersInjector;
		this.ttApiProvider = ttApiProvider;
	}

	@Override
	public ListedEnterprisesPresenter get() {
		// Construction must come first because the members injector works on an existing object;
		// the provider is asked for a TTApi on every call, so two calls give two presenters.
		return MembersInjectors.injectMembers(listedEnterprisesPresenterMembersInjector, new ListedEnterprisesPresenter(ttApiProvider.get()));
	}

	public static Factory<ListedEnterprisesPresenter> create(MembersInjector<ListedEnterprisesPresenter> listedEnterprisesPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		return new ListedEnterprisesPresenter_Factory(listedEnterprisesPresenterMembersInjector, ttApiProvider);
	}
}
