/*
 * Holds three providers and, on each injectMembers call, takes one value from each and stores it
 * in the given EditProfileInteractorImpl through static setters: preferences first, then the
 * client repository, then the Context. Provider lookups happen only in injectMembers, not when the
 * injector is built.
 */
package com.briritia.taxiclient.business.editprofile;

import android.content.Context;

import com.briritia.taxiclient.repositories.client.ClientRepository;
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills prefsRepository, clientRepository and context of an existing EditProfileInteractorImpl;
 * each is assigned directly, so all three must stay non-private.
 */
public final class EditProfileInteractorImpl_MembersInjector implements MembersInjector<EditProfileInteractorImpl> {
  private final Provider<PreferencesRepository> prefsRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * The Context comes from whatever provider is passed in; nothing here tells which kind of
   * Context it is.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only keeps references; no provider is queried here.
   */
  public EditProfileInteractorImpl_MembersInjector(
      Provider<PreferencesRepository> prefsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<Context> contextProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Equivalent to the public constructor; returns a fresh injector each time.
   */
  public static MembersInjector<EditProfileInteractorImpl> create(
      Provider<PreferencesRepository> prefsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<Context> contextProvider) {
    return new EditProfileInteractorImpl_MembersInjector(prefsRepositoryProvider, clientRepositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(EditProfileInteractorImpl instance) {
    // Fields are set in this order; if a later get() throws, the earlier fields stay assigned.
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectPrefsRepository(EditProfileInteractorImpl instance,
      PreferencesRepository prefsRepository) {
    instance.prefsRepository = prefsRepository;
  }

  public static void injectClientRepository(EditProfileInteractorImpl instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  /**
   * Plain field write; passing null leaves the interactor with no Context.
   */
  public static void injectContext(EditProfileInteractorImpl instance, Context context) {
    instance.context = context;
  }
}
