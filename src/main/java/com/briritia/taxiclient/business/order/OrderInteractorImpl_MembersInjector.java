/*
 * Wraps one OrderRepository provider and, each time injectMembers runs, asks it for a value and
 * writes that value into the given OrderInteractorImpl.
 */
package com.briritia.taxiclient.business.order;

import com.briritia.taxiclient.repositories.order.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills orderRepository of an existing OrderInteractorImpl; the field is assigned directly, so it
 * must stay non-private.
 */
public final class OrderInteractorImpl_MembersInjector implements MembersInjector<OrderInteractorImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderInteractorImpl_MembersInjector(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Equivalent to the constructor; returns a new injector each time.
   */
  public static MembersInjector<OrderInteractorImpl> create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderInteractorImpl_MembersInjector(orderRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderInteractorImpl instance) {
    // One get() per call, so a failure there leaves orderRepository as it was.
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectOrderRepository(OrderInteractorImpl instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
