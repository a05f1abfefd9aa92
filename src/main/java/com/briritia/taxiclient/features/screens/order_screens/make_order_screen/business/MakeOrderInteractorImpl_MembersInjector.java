/*
 * Fills six dependencies of a MakeOrderInteractorImpl, each from its own provider: the order,
 * driver, client, place and location repositories plus the order-state interactor. The constructor
 * and the static create factory only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls get once on every provider and hands each result to the
 * matching static setter. The setters write the target's package-visible fields directly, so they
 * can also set a single dependency on their own.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.business;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.client.ClientRepository;
import com.briritia.taxiclient.repositories.driver.DriverRepository;
import com.briritia.taxiclient.repositories.location.LocationRepository;
import com.briritia.taxiclient.repositories.order.OrderRepository;
import com.briritia.taxiclient.repositories.place.PlaceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeOrderInteractorImpl_MembersInjector implements MembersInjector<MakeOrderInteractorImpl> {
  /**
   * Providers are held instead of values, so each lookup waits until injectMembers runs.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderStatesInteractor> orderStateInteractorProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Parameter order matters: create forwards its arguments to this constructor unchanged and in
   * the same order, so swapping two providers of compatible types would put them on the wrong
   * fields.
   */
  public MakeOrderInteractorImpl_MembersInjector(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderStatesInteractor> orderStateInteractorProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderStateInteractorProvider = orderStateInteractorProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<MakeOrderInteractorImpl> create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderStatesInteractor> orderStateInteractorProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new MakeOrderInteractorImpl_MembersInjector(orderRepositoryProvider, orderStateInteractorProvider, driverRepositoryProvider, clientRepositoryProvider, placeRepositoryProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(MakeOrderInteractorImpl instance) {
    // get is called afresh on every injectMembers call. Whether two injected interactors share one
    // repository therefore depends on how the provider scopes it, not on this class.
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectOrderStateInteractor(instance, orderStateInteractorProvider.get());
    injectDriverRepository(instance, driverRepositoryProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectPlaceRepository(instance, placeRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  public static void injectOrderRepository(MakeOrderInteractorImpl instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  /**
   * The field and setter are named orderStateInteractor while the type is OrderStatesInteractor.
   * The field name is the one MakeOrderInteractorImpl must declare for this write to compile.
   */
  public static void injectOrderStateInteractor(MakeOrderInteractorImpl instance,
      OrderStatesInteractor orderStateInteractor) {
    instance.orderStateInteractor = orderStateInteractor;
  }

  public static void injectDriverRepository(MakeOrderInteractorImpl instance,
      DriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }

  public static void injectClientRepository(MakeOrderInteractorImpl instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  public static void injectPlaceRepository(MakeOrderInteractorImpl instance,
      PlaceRepository placeRepository) {
    instance.placeRepository = placeRepository;
  }

  public static void injectLocationRepository(MakeOrderInteractorImpl instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
