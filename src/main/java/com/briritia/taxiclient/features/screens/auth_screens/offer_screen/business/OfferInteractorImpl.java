/*
 * Fetches the terms-of-use text by delegating to the injected ClientRepository. Injection happens
 * in the constructor, so the repository is set before loadOfferText can be called.
 */
package com.briritia.taxiclient.features.screens.auth_screens.offer_screen.business;

import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.repositories.client.ClientRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class OfferInteractorImpl implements OfferInteractor {

    @Inject
    ClientRepository clientRepository;

    public OfferInteractorImpl() {
        Components.getAppComponent().inject(this);
    }

    @Override
    public Single<String> loadOfferText() {
        return clientRepository.getOfferText();
    }

}
