/*
 * Order state for when the driver has arrived. It shows the arrival screen with the held order and
 * posts an ongoing arrival notice under the shared notification ID, which replaces any notice an
 * earlier state posted. Because the class extends ActiveOrderState, it keeps asking for the
 * service to run.
 */
package com.briritia.taxiclient.features.services.order_service.models;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderView;
import com.briritia.taxiclient.features.services.order_service.models.base_states.ActiveOrderState;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

public class DriverArrivedState extends ActiveOrderState {

    /**
     * ID 6, returned by getStateId and also by any transitional state that wraps this one.
     */
    public static final int STATE_ID = 6;

    public DriverArrivedState(OrderModel order) {
        super(order);
    }

    @Override
    public void showScreen(OrderView orderView) {
        orderView.showDriverArrivedScreen(order);
    }

    @Override
    public void showNotification(NotificationManager notificationManager, Context context) {
        String contentText = context.getString(R.string.driver_arrived);
        // Ongoing and not auto-cancelled, so the notice stays while the driver waits.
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
