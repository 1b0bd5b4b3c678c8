/*
 * Dagger MembersInjector for BaseIIFragment: create() wraps a Provider, and injectMembers fills
 * the protected mPresenter field with provider.get().
 */
package com.hl.ddandroid.ue.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseIIFragment_MembersInjector<T> implements MembersInjector<BaseIIFragment<T>> {

    private final Provider<T> mPresenterProvider;

    public BaseIIFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T> MembersInjector<BaseIIFragment<T>> create(Provider<T> presenterProvider) {
        return new BaseIIFragment_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseIIFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static form that needs only the provider. It has no explicit null check, so a null instance
     * fails on the field write.
     */
    public static <T> void injectMPresenter(BaseIIFragment<T> instance, Provider<T> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }
}
