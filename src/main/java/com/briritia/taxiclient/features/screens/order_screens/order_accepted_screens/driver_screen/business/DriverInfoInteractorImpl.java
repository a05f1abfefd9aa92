/*
 * Gets its OrderStatesInteractor from the application Dagger component at construction time, not
 * through constructor parameters.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.business;

import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;

import javax.inject.Inject;

public class DriverInfoInteractorImpl implements DriverInfoInteractor {

    @Inject
    OrderStatesInteractor orderStatesInteractor;

    public DriverInfoInteractorImpl() {
        Components.getAppComponent().inject(this);
    }
}
