/*
 * Order state for when the driver has been confirmed. It passes the held order to the
 * confirmed-driver screen and replaces the shared notification with an ongoing confirmed-car
 * message. Through ActiveOrderState it keeps the service requested.
 */
package com.briritia.taxiclient.features.services.order_service.models;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderView;
import com.briritia.taxiclient.features.services.order_service.models.base_states.ActiveOrderState;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

public class DriverConfirmedState extends ActiveOrderState {

    /**
     * ID 5. A transitional state wrapping this one reports the same value.
     */
    public static final int STATE_ID = 5;

    public DriverConfirmedState(OrderModel order) {
        super(order);
    }

    @Override
    public void showScreen(OrderView orderView) {
        orderView.showConfirmedDriverScreen(order);
    }

    @Override
    public void showNotification(NotificationManager notificationManager, Context context) {
        String contentText = context.getString(R.string.confirmed_car);
        // Ongoing and not auto-cancelled, so it stays in the shade until a later state replaces it
        // under the same ID.
        NotificationCompat.Builder notification = createNotification(context)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentText(contentText);
        notificationManager.notify(NOTIFICATION_ID, notification.build());
    }

    public int getStateId() {
        return STATE_ID;
    }
}
