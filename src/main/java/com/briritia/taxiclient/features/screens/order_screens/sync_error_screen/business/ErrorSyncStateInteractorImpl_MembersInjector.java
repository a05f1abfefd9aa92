/*
 * Sets the orderStatesInteractor field of an ErrorSyncStateInteractorImpl from a Provider of
 * OrderStatesInteractor. injectMembers takes one value from the provider on each call and passes
 * it to the static setter, which can also be used on its own with an instance already in hand.
 */
package com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.business;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorSyncStateInteractorImpl_MembersInjector implements MembersInjector<ErrorSyncStateInteractorImpl> {
  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  public ErrorSyncStateInteractorImpl_MembersInjector(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
  }

  public static MembersInjector<ErrorSyncStateInteractorImpl> create(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    return new ErrorSyncStateInteractorImpl_MembersInjector(orderStatesInteractorProvider);
  }

  @Override
  public void injectMembers(ErrorSyncStateInteractorImpl instance) {
    // Calls get() again on each injection, so sharing depends on the provider's scope.
    injectOrderStatesInteractor(instance, orderStatesInteractorProvider.get());
  }

  public static void injectOrderStatesInteractor(ErrorSyncStateInteractorImpl instance,
      OrderStatesInteractor orderStatesInteractor) {
    // Writes the field directly, so the field must stay non-private and in this package.
    instance.orderStatesInteractor = orderStatesInteractor;
  }
}
