/*
 * Produces EditDanDanCodePresenter instances for injection; each get() call constructs a new
 * presenter with the TTApi from the provider and then applies the members injector to it.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditDanDanCodePresenter_Factory implements Factory<EditDanDanCodePresenter> {
  private final MembersInjector<EditDanDanCodePresenter> editDanDanCodePresenterMembersInjector;
  private final Provider<TTApi> ttApiProvider;

  public EditDanDanCodePresenter_Factory(
      MembersInjector<EditDanDanCodePresenter> editDanDanCodePresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.editDanDanCodePresenterMembersInjector = editDanDanCodePresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public EditDanDanCodePresenter get() {
    // The constructor argument is resolved first, then injectMembers fills the remaining injected
    // members on the finished object and returns it.
    return MembersInjectors.injectMembers(
        editDanDanCodePresenterMembersInjector, new EditDanDanCodePresenter(ttApiProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<EditDanDanCodePresenter> create(
      MembersInjector<EditDanDanCodePresenter> editDanDanCodePresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new EditDanDanCodePresenter_Factory(editDanDanCodePresenterMembersInjector, ttApiProvider);
  }
}
