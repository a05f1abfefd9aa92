/*
 * Fills the three injectable fields of a TripStatusInteractorImpl from providers passed in at
 * construction. injectMembers draws one value from each provider and hands it to a static setter,
 * and the setters can also be called on their own to set a single field. The setters write the
 * fields directly, which works because the fields are not private and share this package.
 */
package com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.business;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.directions.DirectionsRepository;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripStatusInteractorImpl_MembersInjector
    implements MembersInjector<TripStatusInteractorImpl> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks every provider again;
   * whether instances are shared depends on the provider.
   */
  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  private final Provider<DirectionsRepository> directionsRepositoryProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  public TripStatusInteractorImpl_MembersInjector(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  public static MembersInjector<TripStatusInteractorImpl> create(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    return new TripStatusInteractorImpl_MembersInjector(
        orderStatesInteractorProvider, directionsRepositoryProvider, socketRepositoryProvider);
  }

  @Override
  public void injectMembers(TripStatusInteractorImpl instance) {
    // Fields are set in this order, so if a provider throws, the fields after it stay unset.
    injectOrderStatesInteractor(instance, orderStatesInteractorProvider.get());
    injectDirectionsRepository(instance, directionsRepositoryProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
  }

  public static void injectOrderStatesInteractor(
      TripStatusInteractorImpl instance, OrderStatesInteractor orderStatesInteractor) {
    // The value is stored as given, with no null check.
    instance.orderStatesInteractor = orderStatesInteractor;
  }

  public static void injectDirectionsRepository(
      TripStatusInteractorImpl instance, DirectionsRepository directionsRepository) {
    instance.directionsRepository = directionsRepository;
  }

  public static void injectSocketRepository(
      TripStatusInteractorImpl instance, SocketRepository socketRepository) {
    instance.socketRepository = socketRepository;
  }
}
