/*
 * Fills two fields of an existing SavedPlacesInteractorImpl, a ClientRepository and an
 * OrderStatesInteractor, each from its own Provider kept since construction. injectMembers fetches
 * both values and hands them to static setters that plainly assign the fields. Either setter can
 * also be called alone when a value is already in hand.
 */
package com.briritia.taxiclient.business.savedplaces;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.client.ClientRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedPlacesInteractorImpl_MembersInjector implements MembersInjector<SavedPlacesInteractorImpl> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  public SavedPlacesInteractorImpl_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
  }

  public static MembersInjector<SavedPlacesInteractorImpl> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    return new SavedPlacesInteractorImpl_MembersInjector(clientRepositoryProvider, orderStatesInteractorProvider);
  }

  @Override
  public void injectMembers(SavedPlacesInteractorImpl instance) {
    // The client repository is set before the order-states interactor. If the first get() throws,
    // neither field changes; if the second throws, only clientRepository has been replaced.
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectOrderStatesInteractor(instance, orderStatesInteractorProvider.get());
  }

  public static void injectClientRepository(SavedPlacesInteractorImpl instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  public static void injectOrderStatesInteractor(SavedPlacesInteractorImpl instance,
      OrderStatesInteractor orderStatesInteractor) {
    instance.orderStatesInteractor = orderStatesInteractor;
  }
}
