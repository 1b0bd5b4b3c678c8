/*
 * Dagger injector that fills a SearchListEmploymentActivity with its presenter. It keeps a
 * Provider of the presenter and delegates the field assignment to the base activity's injector.
 * create is a static factory, and injectMembers throws NullPointerException for a null activity.
 */
package com.hl.ddandroid.ue.ui.search;

import com.hl.ddandroid.ue.base.BaseIIActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.SearchListEmploymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListEmploymentActivity_MembersInjector implements MembersInjector<SearchListEmploymentActivity> {
  private final Provider<SearchListEmploymentPresenter> mPresenterProvider;

  public SearchListEmploymentActivity_MembersInjector(
      Provider<SearchListEmploymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchListEmploymentActivity> create(
      Provider<SearchListEmploymentPresenter> mPresenterProvider) {
    return new SearchListEmploymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchListEmploymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared on BaseIIActivity, so the base injector writes it.
    BaseIIActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
