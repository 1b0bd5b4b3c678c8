/*
 * Builds an EditPswCheckPhonePresenter on each get() call: it takes a TTApi from the provider,
 * passes it to the presenter's constructor, then lets the members injector fill the new instance's
 * injectable members before returning it. The static create method only wraps the two
 * collaborators in a new factory.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditPswCheckPhonePresenter_Factory implements Factory<EditPswCheckPhonePresenter> {
  private final MembersInjector<EditPswCheckPhonePresenter> editPswCheckPhonePresenterMembersInjector;

  private final Provider<TTApi> ttApiProvider;

  public EditPswCheckPhonePresenter_Factory(
      MembersInjector<EditPswCheckPhonePresenter> editPswCheckPhonePresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.editPswCheckPhonePresenterMembersInjector = editPswCheckPhonePresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public EditPswCheckPhonePresenter get() {
    // Constructor injection comes first and members injection second. Nothing is cached, so every
    // call returns a new presenter built with whatever TTApi the provider yields at that moment.
    return MembersInjectors.injectMembers(
        editPswCheckPhonePresenterMembersInjector,
        new EditPswCheckPhonePresenter(ttApiProvider.get()));
  }

  public static Factory<EditPswCheckPhonePresenter> create(
      MembersInjector<EditPswCheckPhonePresenter> editPswCheckPhonePresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new EditPswCheckPhonePresenter_Factory(
        editPswCheckPhonePresenterMembersInjector, ttApiProvider);
  }
}
