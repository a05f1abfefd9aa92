/*
 * Sets the orderRepository field of an AcceptOrderInteractorImpl from a provider. create and the
 * constructor only store the provider. injectMembers takes one repository from it on each call and
 * writes it through the static injectOrderRepository, which can also be called directly with a
 * ready repository.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.business;

import com.briritia.taxiclient.repositories.order.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptOrderInteractorImpl_MembersInjector implements MembersInjector<AcceptOrderInteractorImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public AcceptOrderInteractorImpl_MembersInjector(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<AcceptOrderInteractorImpl> create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new AcceptOrderInteractorImpl_MembersInjector(orderRepositoryProvider);
  }

  @Override
  public void injectMembers(AcceptOrderInteractorImpl instance) {
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectOrderRepository(AcceptOrderInteractorImpl instance,
      OrderRepository orderRepository) {
    // This direct write works because the target field is package-private and both classes share a
    // package.
    instance.orderRepository = orderRepository;
  }
}
