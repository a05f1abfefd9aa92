/*
 * State for a trip in progress. It passes the order to the trip-status screen and replaces the
 * shared notification with an ongoing message from R.string.driwing. The service stays requested
 * through ActiveOrderState.
 */
package com.briritia.taxiclient.features.services.order_service.models;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderView;
import com.briritia.taxiclient.features.services.order_service.models.base_states.ActiveOrderState;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

public class TripStartedState extends ActiveOrderState {

    /**
     * ID 3. Transitional states wrapping this one report the same value through getStateId.
     */
    public static final int STATE_ID = 3;

    public TripStartedState(OrderModel order) {
        super(order);
    }

    @Override
    public void showScreen(OrderView orderView) {
        orderView.showTripStatusScreen(order);
    }

    @Override
    public void showNotification(NotificationManager notificationManager, Context context) {
        String contentText = context.getString(R.string.driwing);
        // Ongoing so the user can't swipe it away during the ride. It is posted under the same ID,
        // so it replaces the previous state's notice.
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
