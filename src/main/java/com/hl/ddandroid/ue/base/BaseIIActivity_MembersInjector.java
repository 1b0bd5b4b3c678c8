/*
 * Dagger MembersInjector for BaseIIActivity: create() wraps a Provider, and injectMembers fills
 * the protected mPresenter field with provider.get().
 */
package com.hl.ddandroid.ue.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseIIActivity_MembersInjector<T> implements MembersInjector<BaseIIActivity<T>> {

    private final Provider<T> mPresenterProvider;

    public BaseIIActivity_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T> MembersInjector<BaseIIActivity<T>> create(Provider<T> mPresenterProvider) {
        return new BaseIIActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseIIActivity<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static form for callers that hold only a provider. It has no explicit null check, so a null
     * instance fails on the field write.
     */
    public static <T> void injectMPresenter(BaseIIActivity<T> instance, Provider<T> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
