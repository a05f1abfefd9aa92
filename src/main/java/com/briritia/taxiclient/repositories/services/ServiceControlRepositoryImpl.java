/*
 * Starts and stops OrderStatesService with explicit intents sent through the context given at
 * construction.
 */
package com.briritia.taxiclient.repositories.services;

import android.content.Context;
import android.content.Intent;

import com.briritia.taxiclient.features.services.order_service.OrderStatesService;

public class ServiceControlRepositoryImpl implements ServiceControlRepository {

    private Context appContext;

    public ServiceControlRepositoryImpl(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void startOrderService() {
        Intent intent = new Intent(appContext, OrderStatesService.class);
        // Each call sends a new start request, even while the service is running. A single
        // stopService still stops it, however many starts came before.
        appContext.startService(intent);
    }

    @Override
    public void stopOrderService() {
        appContext.stopService(new Intent(appContext, OrderStatesService.class));
    }
}
