/*
 * Dagger members injector that fills the presenter's repository field: injectMembers pulls one
 * NotificationRepository from the provider and hands it to the static injectRepository, which
 * writes the package-visible field directly.
 */
package com.briritia.taxiclient.features.screens.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationPresenter_MembersInjector(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // A fresh get() runs on every injection, so whether presenters share a repository depends on
    // the provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(NotificationPresenter instance,
      NotificationRepository repository) {
    instance.repository = repository;
  }
}
