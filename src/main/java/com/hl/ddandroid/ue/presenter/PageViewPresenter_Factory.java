/*
 * Dagger factory for PageViewPresenter: get() constructs a presenter with a TTApi from the
 * provider, passes it through the members injector and returns a new instance per call.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PageViewPresenter_Factory implements Factory<PageViewPresenter> {
	private final MembersInjector<PageViewPresenter> pageViewPresenterMembersInjector;
	private final Provider<TTApi> ttApiProvider;

	public PageViewPresenter_Factory(MembersInjector<PageViewPresenter> pageViewPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		this.pageViewPresenterMembersInjector = pageViewPresenterMembersInjector;
		this.ttApiProvider = ttApiProvider;
	}

	@Override
	public PageViewPresenter get() {
		return MembersInjectors.injectMembers(pageViewPresenterMembersInjector, new PageViewPresenter(ttApiProvider.get()));
	}

	/**
	 * Static entry point that only wraps the two arguments in a factory; nothing is resolved until
	 * get() is called.
	 */
	public static Factory<PageViewPresenter> create(MembersInjector<PageViewPresenter> pageViewPresenterMembersInjector, Provider<TTApi> ttApiProvider) {
		return new PageViewPresenter_Factory(pageViewPresenterMembersInjector, ttApiProvider);
	}
}
