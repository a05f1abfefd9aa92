/*
 * Receives the user's acceptance of the terms from the offer dialog.
 */
package com.briritia.taxiclient.features.screens.auth_screens.offer_screen;

public interface OfferResultCallback {
    void onOfferAccepted();
}
