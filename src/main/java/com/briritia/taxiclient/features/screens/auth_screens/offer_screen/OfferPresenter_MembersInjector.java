/*
 * Assigns an OfferInteractor to OfferPresenter's package-private field. injectMembers asks the
 * provider for a value on each call and passes it to the static injectOfferInteractor, which sets
 * the field and can also be called on its own. create builds the same object as the constructor.
 */
package com.briritia.taxiclient.features.screens.auth_screens.offer_screen;

import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.business.OfferInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferPresenter_MembersInjector implements MembersInjector<OfferPresenter> {
    private final Provider<OfferInteractor> offerInteractorProvider;

    public OfferPresenter_MembersInjector(Provider<OfferInteractor> offerInteractorProvider) {
        this.offerInteractorProvider = offerInteractorProvider;
    }

    public static MembersInjector<OfferPresenter> create(Provider<OfferInteractor> offerInteractorProvider) {
        return new OfferPresenter_MembersInjector(offerInteractorProvider);
    }

    @Override
    public void injectMembers(OfferPresenter instance) {
        injectOfferInteractor(instance, this.offerInteractorProvider.get());
    }

    public static void injectOfferInteractor(OfferPresenter instance, OfferInteractor offerInteractor) {
        instance.offerInteractor = offerInteractor;
    }
}
