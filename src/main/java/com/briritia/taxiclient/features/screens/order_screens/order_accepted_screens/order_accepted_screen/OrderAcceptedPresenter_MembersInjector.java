/*
 * Dagger members injector for OrderAcceptedPresenter: injectMembers takes one
 * OrderAcceptedInteractor from the provider per call and assigns it to the presenter's
 * package-private interactor field.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen;

import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.business.OrderAcceptedInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAcceptedPresenter_MembersInjector implements MembersInjector<OrderAcceptedPresenter> {
  private final Provider<OrderAcceptedInteractor> interactorProvider;

  public OrderAcceptedPresenter_MembersInjector(Provider<OrderAcceptedInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OrderAcceptedPresenter> create(Provider<OrderAcceptedInteractor> interactorProvider) {
    return new OrderAcceptedPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(OrderAcceptedPresenter instance) {
    // The presenter calls its component's inject before subscribeOnConnectionActions, which needs
    // interactor to be set already.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(OrderAcceptedPresenter instance,
      OrderAcceptedInteractor interactor) {
    instance.interactor = interactor;
  }
}
