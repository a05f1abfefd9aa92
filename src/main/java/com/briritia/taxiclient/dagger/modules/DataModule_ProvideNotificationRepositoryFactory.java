/*
 * Builds a NotificationRepository on demand. Get takes a NotificationsApi from its provider at
 * that moment and passes it, with the module, to the static provideNotificationRepository, which
 * calls the module and rejects a null result. Code that already holds an API instance can call the
 * static method directly and skip the provider.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.NotificationsApi;
import com.briritia.taxiclient.features.screens.notifications.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationRepository around NotificationsApi through
 * DataModule.provideNotificationRepository. It keeps no instance between calls.
 */
public final class DataModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final DataModule module;

  /**
   * Only get reads this, so building the factory does not resolve the API.
   */
  private final Provider<NotificationsApi> notificationApiProvider;

  public DataModule_ProvideNotificationRepositoryFactory(DataModule module,
      Provider<NotificationsApi> notificationApiProvider) {
    this.module = module;
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationRepository get() {
    // Resolves the API and calls the module on every call.
    return provideNotificationRepository(module, notificationApiProvider.get());
  }

  /**
   * Gives the same result as the constructor and stores the module and provider as given, with no
   * checks.
   */
  public static DataModule_ProvideNotificationRepositoryFactory create(DataModule module,
      Provider<NotificationsApi> notificationApiProvider) {
    return new DataModule_ProvideNotificationRepositoryFactory(module, notificationApiProvider);
  }

  public static NotificationRepository provideNotificationRepository(DataModule instance,
      NotificationsApi notificationApi) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(notificationApi));
  }
}
