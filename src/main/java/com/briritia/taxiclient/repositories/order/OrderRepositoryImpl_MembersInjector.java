/*
 * Fills the orderApi, clientApi and tripFeatureApi fields of an existing OrderRepositoryImpl under
 * Dagger's MembersInjector contract. The injector keeps one provider per field. injectMembers asks
 * each provider for an instance and passes it to the matching static setter, and each setter can
 * also be called on its own to set one field.
 */
package com.briritia.taxiclient.repositories.order;

import com.briritia.taxiclient.dataset.network.retrofit.api.ClientApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.OrderApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.TripFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRepositoryImpl_MembersInjector implements MembersInjector<OrderRepositoryImpl> {
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<TripFeatureApi> tripFeatureApiProvider;

  public OrderRepositoryImpl_MembersInjector(
      Provider<OrderApi> orderApiProvider,
      Provider<ClientApi> clientApiProvider,
      Provider<TripFeatureApi> tripFeatureApiProvider) {
    this.orderApiProvider = orderApiProvider;
    this.clientApiProvider = clientApiProvider;
    this.tripFeatureApiProvider = tripFeatureApiProvider;
  }

  public static MembersInjector<OrderRepositoryImpl> create(
      Provider<OrderApi> orderApiProvider,
      Provider<ClientApi> clientApiProvider,
      Provider<TripFeatureApi> tripFeatureApiProvider) {
    return new OrderRepositoryImpl_MembersInjector(
        orderApiProvider, clientApiProvider, tripFeatureApiProvider);
  }

  @Override
  public void injectMembers(OrderRepositoryImpl instance) {
    // Fields are set in a fixed order: the order API, then the client API, then the trip-feature
    // API. Each provider is asked again every time injectMembers runs, so whether instances are
    // shared depends on the provider's scope.
    injectOrderApi(instance, orderApiProvider.get());
    injectClientApi(instance, clientApiProvider.get());
    injectTripFeatureApi(instance, tripFeatureApiProvider.get());
  }

  public static void injectOrderApi(OrderRepositoryImpl instance, OrderApi orderApi) {
    instance.orderApi = orderApi;
  }

  public static void injectClientApi(OrderRepositoryImpl instance, ClientApi clientApi) {
    instance.clientApi = clientApi;
  }

  public static void injectTripFeatureApi(OrderRepositoryImpl instance, TripFeatureApi tripFeatureApi) {
    instance.tripFeatureApi = tripFeatureApi;
  }
}
