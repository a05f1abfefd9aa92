/*
 * Dagger members injector for DriverInfoInteractorImpl: injectMembers pulls one
 * OrderStatesInteractor from the provider per call and writes it straight into the instance's
 * field.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.business;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverInfoInteractorImpl_MembersInjector implements MembersInjector<DriverInfoInteractorImpl> {
  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  public DriverInfoInteractorImpl_MembersInjector(Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
  }

  public static MembersInjector<DriverInfoInteractorImpl> create(Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    return new DriverInfoInteractorImpl_MembersInjector(orderStatesInteractorProvider);
  }

  @Override
  public void injectMembers(DriverInfoInteractorImpl instance) {
    // Each injection asks the provider again, so whether instances are shared depends on how the
    // provider is bound.
    injectOrderStatesInteractor(instance, orderStatesInteractorProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectOrderStatesInteractor(DriverInfoInteractorImpl instance,
      OrderStatesInteractor orderStatesInteractor) {
    instance.orderStatesInteractor = orderStatesInteractor;
  }
}
