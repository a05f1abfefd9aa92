/*
 * Dagger members injector that sets OrdersHistoryPresenter's package-private interactor field from
 * a provider. injectMembers asks the provider on each call and delegates to the static
 * injectInteractor. injectInteractor can also be called directly with an instance already at hand.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen;

import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.business.OrdersHistoryInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersHistoryPresenter_MembersInjector implements MembersInjector<OrdersHistoryPresenter> {
  private final Provider<OrdersHistoryInteractor> interactorProvider;

  public OrdersHistoryPresenter_MembersInjector(
      Provider<OrdersHistoryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OrdersHistoryPresenter> create(
      Provider<OrdersHistoryInteractor> interactorProvider) {
    return new OrdersHistoryPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(OrdersHistoryPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(OrdersHistoryPresenter instance,
      OrdersHistoryInteractor interactor) {
    instance.interactor = interactor;
  }
}
