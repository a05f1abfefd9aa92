/*
 * Dagger members injector that fills App's four injected fields. The constructor, or the
 * equivalent static create factory, stores one Provider per dependency. injectMembers then calls
 * the four static inject methods, each of which assigns one field directly on the App instance, so
 * those fields must be reachable from this package.
 */
package com.briritia.taxiclient;

import com.briritia.taxiclient.dataset.preferences.AccountPreferences;
import com.briritia.taxiclient.fcm.FcmInteractor;
import com.briritia.taxiclient.repositories.client.ClientRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<FcmInteractor> fcmRepositoryProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<FcmInteractor> fcmRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<FcmInteractor> fcmRepositoryProvider) {
    return new App_MembersInjector(
        androidInjectorProvider,
        clientRepositoryProvider,
        accountPreferencesProvider,
        fcmRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Only the Android injector is wrapped in DoubleCheck.lazy, so its Provider is not invoked
    // here; it runs on the first get() of the stored Lazy, and that result is cached for later
    // calls.
    injectAndroidInjector(instance, DoubleCheck.lazy(androidInjectorProvider));
    // The other three dependencies are resolved eagerly, in the order shown, and an exception from
    // any Provider leaves the later fields unassigned.
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectAccountPreferences(instance, accountPreferencesProvider.get());
    injectFcmRepository(instance, fcmRepositoryProvider.get());
  }

  /**
   * Being static, this lets a component inject an already-built App without an injector instance;
   * it only assigns, with no null check.
   */
  public static void injectAndroidInjector(
      App instance, Lazy<DispatchingAndroidInjector<Object>> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectClientRepository(
      App instance, ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  public static void injectAccountPreferences(
      App instance, AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }

  public static void injectFcmRepository(App instance, FcmInteractor fcmRepository) {
    instance.fcmRepository = fcmRepository;
  }
}
