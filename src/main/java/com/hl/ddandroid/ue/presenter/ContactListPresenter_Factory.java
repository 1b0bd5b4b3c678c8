/*
 * Supplies ContactListPresenter instances for injection. Every get() builds a new presenter with
 * the TTApi from the provider and then applies the members injector, so two get() calls never
 * share an instance.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactListPresenter_Factory implements Factory<ContactListPresenter> {
  private final MembersInjector<ContactListPresenter> contactListPresenterMembersInjector;
  private final Provider<TTApi> ttApiProvider;

  public ContactListPresenter_Factory(
      MembersInjector<ContactListPresenter> contactListPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    this.contactListPresenterMembersInjector = contactListPresenterMembersInjector;
    this.ttApiProvider = ttApiProvider;
  }

  @Override
  public ContactListPresenter get() {
    // injectMembers returns the instance it was given after filling its injected members.
    return MembersInjectors.injectMembers(
        contactListPresenterMembersInjector, new ContactListPresenter(ttApiProvider.get()));
  }

  /**
   * Static form of the constructor, taking the same injector and provider.
   */
  public static Factory<ContactListPresenter> create(
      MembersInjector<ContactListPresenter> contactListPresenterMembersInjector,
      Provider<TTApi> ttApiProvider) {
    return new ContactListPresenter_Factory(contactListPresenterMembersInjector, ttApiProvider);
  }
}
