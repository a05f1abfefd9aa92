/*
 * Holds five providers and, on each injectMembers call, pulls one value from each in a fixed order
 * and writes it into the given DrawerActivityInteractorImpl through one static setter per field.
 * All five provider types differ, so passing them in the wrong order to the constructor or to
 * create fails to compile.
 */
package com.briritia.taxiclient.business.draweractivity;

import com.briritia.taxiclient.dataset.preferences.AccountPreferences;
import com.briritia.taxiclient.fcm.FcmInteractor;
import com.briritia.taxiclient.repositories.client.ClientRepository;
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills five fields of a DrawerActivityInteractorImpl built elsewhere; each is assigned directly,
 * so all five must stay non-private.
 */
public final class DrawerActivityInteractorImpl_MembersInjector implements MembersInjector<DrawerActivityInteractorImpl> {
  private final Provider<AccountPreferences> accountPrefsProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<PreferencesRepository> prefsProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  /**
   * Typed FcmInteractor although its name says repository; its value goes to injectFcmRepository.
   */
  private final Provider<FcmInteractor> fcmRepositoryProvider;

  /**
   * Only stores the providers; no get() is called until injectMembers, so building the injector
   * creates no dependency.
   */
  public DrawerActivityInteractorImpl_MembersInjector(
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PreferencesRepository> prefsProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<FcmInteractor> fcmRepositoryProvider) {
    this.accountPrefsProvider = accountPrefsProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  /**
   * Same as the constructor; returns a new injector on every call.
   */
  public static MembersInjector<DrawerActivityInteractorImpl> create(
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PreferencesRepository> prefsProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<FcmInteractor> fcmRepositoryProvider) {
    return new DrawerActivityInteractorImpl_MembersInjector(accountPrefsProvider, clientRepositoryProvider, prefsProvider, socketRepositoryProvider, fcmRepositoryProvider);
  }

  @Override
  public void injectMembers(DrawerActivityInteractorImpl instance) {
    // Fields are set in this order; if a later get() throws, the earlier fields stay assigned and
    // the remaining ones keep their previous values.
    injectAccountPrefs(instance, accountPrefsProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
    injectFcmRepository(instance, fcmRepositoryProvider.get());
  }

  /**
   * Static and stateless, so a value already obtained elsewhere can be written without an injector
   * instance; the field is overwritten each time.
   */
  public static void injectAccountPrefs(DrawerActivityInteractorImpl instance,
      AccountPreferences accountPrefs) {
    instance.accountPrefs = accountPrefs;
  }

  public static void injectClientRepository(DrawerActivityInteractorImpl instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  public static void injectPrefs(DrawerActivityInteractorImpl instance,
      PreferencesRepository prefs) {
    instance.prefs = prefs;
  }

  /**
   * Each call replaces the field outright, with no check against an existing or null value.
   */
  public static void injectSocketRepository(DrawerActivityInteractorImpl instance,
      SocketRepository socketRepository) {
    instance.socketRepository = socketRepository;
  }

  /**
   * The field is named fcmRepository but holds the FcmInteractor binding.
   */
  public static void injectFcmRepository(DrawerActivityInteractorImpl instance,
      FcmInteractor fcmRepository) {
    instance.fcmRepository = fcmRepository;
  }
}
