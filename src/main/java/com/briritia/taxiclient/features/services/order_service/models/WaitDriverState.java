/*
 * State for when a driver has accepted the order. It shows the accepted-driver screen with the
 * order, posts an ongoing wait-for-car message under the shared ID, and keeps the service
 * requested via ActiveOrderState.
 */
package com.briritia.taxiclient.features.services.order_service.models;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderView;
import com.briritia.taxiclient.features.services.order_service.models.base_states.ActiveOrderState;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

public class WaitDriverState extends ActiveOrderState {

    /**
     * ID 2, which is also what a transitional state wrapping this one returns.
     */
    public static final int STATE_ID = 2;

    public WaitDriverState(OrderModel order) {
        super(order);
    }

    @Override
    public void showScreen(OrderView orderView) {
        orderView.showAcceptedDriverScreen(order);
    }

    @Override
    public void showNotification(NotificationManager notificationManager, Context context) {
        String contentText = context.getString(R.string.wait_for_car);
        // Ongoing and not auto-cancelled, so it stays until the next state replaces it under the
        // same notification ID.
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
