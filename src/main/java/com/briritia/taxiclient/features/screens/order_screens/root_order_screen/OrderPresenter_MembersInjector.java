/*
 * Fills OrderPresenter's interactor field from a provider. The presenter's constructor injection
 * path uses this step.
 */
package com.briritia.taxiclient.features.screens.order_screens.root_order_screen;

import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.business.OrdersScreensInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  /**
   * A provider, so a value is taken only when injection happens.
   */
  private final Provider<OrdersScreensInteractor> ordersScreensInteractorProvider;

  public OrderPresenter_MembersInjector(Provider<OrdersScreensInteractor> ordersScreensInteractorProvider) {
    this.ordersScreensInteractorProvider = ordersScreensInteractorProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<OrdersScreensInteractor> ordersScreensInteractorProvider) {
    return new OrderPresenter_MembersInjector(ordersScreensInteractorProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    // Takes a new get() from the provider on every injection.
    injectOrdersScreensInteractor(instance, ordersScreensInteractorProvider.get());
  }

  /**
   * Writes the package-private field directly, so that field must stay non-private.
   */
  public static void injectOrdersScreensInteractor(OrderPresenter instance,
      OrdersScreensInteractor ordersScreensInteractor) {
    instance.ordersScreensInteractor = ordersScreensInteractor;
  }
}
