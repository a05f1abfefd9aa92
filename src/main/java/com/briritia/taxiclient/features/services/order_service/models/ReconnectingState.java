/*
 * Transitional state used while reconnecting. The screen and the state ID both come from the
 * wrapped state, and the shared notification is replaced by an ongoing reconnecting message.
 */
package com.briritia.taxiclient.features.services.order_service.models;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderView;
import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState;
import com.briritia.taxiclient.features.services.order_service.models.base_states.TransitionalState;

public class ReconnectingState extends TransitionalState {

    public ReconnectingState(OrderState previousState) {
        super(previousState);
    }

    @Override
    public void showScreen(OrderView orderView) {
        // Delegates to the wrapped state, so the user keeps the screen they had. A null previous
        // state throws here.
        getPreviousState().showScreen(orderView);
    }

    @Override
    public void showNotification(NotificationManager notificationManager, Context context) {
        // From Android 8.0 (API 26) the silent channel builder is used. Earlier versions have no
        // channels and take the default builder.
        NotificationCompat.Builder notification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? createSilentNotification(context)
                : createNotification(context);

        notification
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentText(context.getString(R.string.reconnecting));
        Notification builtNotification = notification.build();
        // Vibration is added to the defaults of the already built Notification, after the
        // builder's settings have been applied.
        builtNotification.defaults |= Notification.DEFAULT_VIBRATE;
        notificationManager.notify(NOTIFICATION_ID, builtNotification);
    }
}
