package com.briritia.taxiclient.business.profile;

import com.briritia.taxiclient.repositories.client.ClientRepository;
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills prefsRepository and clientRepository of an existing ProfileInteractorImpl; both are
 * assigned directly, so they must stay non-private.
 */
public final class ProfileInteractorImpl_MembersInjector implements MembersInjector<ProfileInteractorImpl> {
  private final Provider<PreferencesRepository> prefsRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public ProfileInteractorImpl_MembersInjector(
      Provider<PreferencesRepository> prefsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<ProfileInteractorImpl> create(
      Provider<PreferencesRepository> prefsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ProfileInteractorImpl_MembersInjector(prefsRepositoryProvider, clientRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileInteractorImpl instance) {
    // The preferences repository is set before the client repository; if the second get() throws,
    // only prefsRepository has been updated.
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
  }

  public static void injectPrefsRepository(ProfileInteractorImpl instance,
      PreferencesRepository prefsRepository) {
    instance.prefsRepository = prefsRepository;
  }

  public static void injectClientRepository(ProfileInteractorImpl instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }
}
