/*
 * Provides the terms-of-use text as a single asynchronous result.
 */
package com.briritia.taxiclient.features.screens.auth_screens.offer_screen.business;

import io.reactivex.Single;

public interface OfferInteractor {
    Single<String> loadOfferText();
}
