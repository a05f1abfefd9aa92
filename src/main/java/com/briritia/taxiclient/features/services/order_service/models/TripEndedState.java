/*
 * State for a finished trip. It shows the trip-ended screen with the order and posts the
 * trip-ended text under the shared notification ID. Unlike the other ActiveOrderState subclasses
 * here, it turns needStartService off.
 */
package com.briritia.taxiclient.features.services.order_service.models;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderView;
import com.briritia.taxiclient.features.services.order_service.models.base_states.ActiveOrderState;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

public class TripEndedState extends ActiveOrderState {

    /**
     * ID 4, also reported by any transitional state wrapping this one.
     */
    public static final int STATE_ID = 4;

    public TripEndedState(OrderModel order) {
        super(order);
    }

    @Override
    public void showScreen(OrderView orderView) {
        orderView.showTripEndedScreen(order);
    }

    @Override
    public void showNotification(NotificationManager notificationManager, Context context) {
        String contentText = context.getString(R.string.trip_ended);
        // Not set ongoing or non-auto-cancel, unlike the earlier trip states, so this notice can
        // be dismissed.
        NotificationCompat.Builder notification = createNotification(context)
                .setContentText(contentText);
        notificationManager.notify(NOTIFICATION_ID, notification.build());
    }

    @Override
    public boolean needStartService() {
        return false;
    }

    public int getStateId() {
        return STATE_ID;
    }
}
