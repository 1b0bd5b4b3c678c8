/*
 * Builds WorkDetailPresenter objects on request. Each get() call takes a fresh TTApi from
 * ttApiProvider, passes it to the constructor and then runs the members injector on the new
 * presenter. The static create() wires an injector and a provider into one factory, and neither
 * argument is checked for null here.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkDetailPresenter_Factory implements Factory<WorkDetailPresenter> {
  private final MembersInjector<WorkDetailPresenter> workDetailPresenterMembersInjector;

  private final Provider<TTApi> ttApiProvider;

  public WorkDetailPresenter_Factory(
      MembersInjector<WorkDetailPresenter> workDetailPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.workDetailPresenterMembersInjector = workDetailPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public WorkDetailPresenter get() {
    // Constructor injection comes first and field injection second, so injected fields are still
    // unset while the constructor runs.
    return MembersInjectors.injectMembers(
        workDetailPresenterMembersInjector, new WorkDetailPresenter(ttApiProvider.get()));
  }

  public static Factory<WorkDetailPresenter> create(
      MembersInjector<WorkDetailPresenter> workDetailPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new WorkDetailPresenter_Factory(workDetailPresenterMembersInjector, ttApiProvider);
  }
}
