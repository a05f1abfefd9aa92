/*
 * Produces an FcmInteractor on each get. It resolves AccountPreferences, NotificationRepository
 * and CloudMessagesInstanceId from their providers and passes them, with the module, to the static
 * provideFcmInteractor. That method calls the module and rejects a null result. The constructor
 * stores the providers but does not call them, so building the factory builds none of the
 * dependencies. The static create gives the same object as the constructor. Code that already
 * holds the three instances can call the static provideFcmInteractor and skip the providers.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.platform.push.iid.CloudMessagesInstanceId;
import com.briritia.taxiclient.dataset.preferences.AccountPreferences;
import com.briritia.taxiclient.fcm.FcmInteractor;
import com.briritia.taxiclient.features.screens.notifications.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FcmInteractor from AccountPreferences, a NotificationRepository and the
 * CloudMessagesInstanceId through PlatformServicesModule.provideFcmInteractor. This class caches
 * nothing.
 */
public final class PlatformServicesModule_ProvideFcmInteractorFactory implements Factory<FcmInteractor> {
  private final PlatformServicesModule module;

  private final Provider<AccountPreferences> accountPrefsProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CloudMessagesInstanceId> cloudMessagesInstanceIdProvider;

  /**
   * Stores references only, so a null provider fails with NullPointerException at the first get,
   * not here.
   */
  public PlatformServicesModule_ProvideFcmInteractorFactory(PlatformServicesModule module,
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CloudMessagesInstanceId> cloudMessagesInstanceIdProvider) {
    this.module = module;
    this.accountPrefsProvider = accountPrefsProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.cloudMessagesInstanceIdProvider = cloudMessagesInstanceIdProvider;
  }

  @Override
  public FcmInteractor get() {
    // Resolves the three dependencies in order and calls the module on every call.
    return provideFcmInteractor(module, accountPrefsProvider.get(), notificationRepositoryProvider.get(), cloudMessagesInstanceIdProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor.
   */
  public static PlatformServicesModule_ProvideFcmInteractorFactory create(PlatformServicesModule module,
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CloudMessagesInstanceId> cloudMessagesInstanceIdProvider) {
    return new PlatformServicesModule_ProvideFcmInteractorFactory(module, accountPrefsProvider, notificationRepositoryProvider, cloudMessagesInstanceIdProvider);
  }

  /**
   * Passes the arguments through unchecked; only the value the module returns is tested for null.
   */
  public static FcmInteractor provideFcmInteractor(PlatformServicesModule instance,
      AccountPreferences accountPrefs, NotificationRepository notificationRepository,
      CloudMessagesInstanceId cloudMessagesInstanceId) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmInteractor(accountPrefs, notificationRepository, cloudMessagesInstanceId));
  }
}
