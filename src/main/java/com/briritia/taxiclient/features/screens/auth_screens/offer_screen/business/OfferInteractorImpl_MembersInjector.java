/*
 * Assigns a ClientRepository to OfferInteractorImpl's package-private field. injectMembers asks
 * the provider for a value on each call and passes it to the static injectClientRepository, which
 * sets the field and can also be used on its own. create builds the same object as the
 * constructor.
 */
package com.briritia.taxiclient.features.screens.auth_screens.offer_screen.business;

import com.briritia.taxiclient.repositories.client.ClientRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferInteractorImpl_MembersInjector implements MembersInjector<OfferInteractorImpl> {
    private final Provider<ClientRepository> clientRepositoryProvider;

    public OfferInteractorImpl_MembersInjector(Provider<ClientRepository> clientRepositoryProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
    }

    public static MembersInjector<OfferInteractorImpl> create(Provider<ClientRepository> clientRepositoryProvider) {
        return new OfferInteractorImpl_MembersInjector(clientRepositoryProvider);
    }

    @Override
    public void injectMembers(OfferInteractorImpl instance) {
        injectClientRepository(instance, this.clientRepositoryProvider.get());
    }

    public static void injectClientRepository(OfferInteractorImpl instance, ClientRepository clientRepository) {
        instance.clientRepository = clientRepository;
    }
}
