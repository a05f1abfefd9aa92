/*
 * Declares no methods; DriverInfoInteractorImpl implements it.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.business;

public interface DriverInfoInteractor {

}
