/*
 * Dagger MembersInjector for imBaseFragment: create() wraps a Provider, and injectMembers fills
 * the protected mPresenter field with provider.get().
 */
package com.hl.ddandroid.ue.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class imBaseFragment_MembersInjector<T> implements MembersInjector<imBaseFragment<T>> {

    private final Provider<T> mPresenterProvider;

    public imBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T> MembersInjector<imBaseFragment<T>> create(Provider<T> presenterProvider) {
        return new imBaseFragment_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(imBaseFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static form that needs only the provider. It has no explicit null check, so a null instance
     * fails on the field write.
     */
    public static <T> void injectMPresenter(imBaseFragment<T> instance, Provider<T> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }
}
