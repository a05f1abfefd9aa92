/*
 * Root of the order states. Each subclass supplies a screen, a numeric ID and whether the service
 * should run, and may replace the default notification behaviour, which cancels the one
 * notification every state shares. Both protected builders make a notification that opens
 * DrawerActivity with a move-to-order-screen extra. They differ in channel, creating it on Android
 * 8.0+ the first time it is missing.
 */
package com.briritia.taxiclient.features.services.order_service.models.base_states;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderView;
import com.briritia.taxiclient.utils.ServiceFlagUtils;

public abstract class OrderState {

    /**
     * A channel keeps the settings it was created with, so editing the settings below has no
     * effect on devices that already have a channel with this ID.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "350";
    public static final String NOTIFICATION_SILENT_CHANNEL_ID = "355";
    public static final String NOTIFICATION_CHANNEL_DEFAULT_NAME = "dorvito_default_chanel";
    public static final String NOTIFICATION_CHANNEL_SILENT_NAME = "dorvito_silent_chanel";
    /**
     * Every state posts and cancels under this one ID, so each notice replaces the previous one
     * instead of stacking.
     */
    public static final int NOTIFICATION_ID = 12;

    public abstract void showScreen(OrderView orderView);

    public abstract int getStateId();

    /**
     * Default for states with nothing to show: removes the shared notification.
     */
    public void showNotification(NotificationManager notificationManager, Context context) {
        notificationManager.cancel(NOTIFICATION_ID);
    }

    protected NotificationCompat.Builder createNotification(Context context) {
        Intent notificationIntent = new Intent(context, DrawerActivity.class);
        notificationIntent.putExtra("move_to_order_screen", true);
        // CLEAR_TOP with SINGLE_TOP hands the intent to an existing DrawerActivity and drops the
        // activities above it, rather than starting another instance.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Both builders use request code 0 and an equal intent, so they share one PendingIntent.
        // PENDING_FLAGS decides how an existing one is treated.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                0, notificationIntent,
                ServiceFlagUtils.PENDING_FLAGS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Created only when missing, so repeated calls don't recreate the channel.
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_DEFAULT_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(0xFFFF0000);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        return new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.location_3)
                .setChannelId(NOTIFICATION_CHANNEL_ID);
    }

    protected NotificationCompat.Builder createSilentNotification(Context context) {
        Intent notificationIntent = new Intent(context, DrawerActivity.class);
        notificationIntent.putExtra("move_to_order_screen", true);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                0, notificationIntent,
                ServiceFlagUtils.PENDING_FLAGS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null && notificationManager.getNotificationChannel(NOTIFICATION_SILENT_CHANNEL_ID) == null) {
                // Minimum importance with lights, vibration and sound off, so messages on this
                // channel don't interrupt.
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_SILENT_CHANNEL_ID, NOTIFICATION_CHANNEL_SILENT_NAME, NotificationManager.IMPORTANCE_MIN);
                notificationChannel.enableLights(false);
                notificationChannel.setVibrationPattern(null);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);

                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // The builder's high priority and null sound count below Android 8.0. From 8.0 on, the
        // channel's importance governs.
        return new NotificationCompat.Builder(context, NOTIFICATION_SILENT_CHANNEL_ID)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.location_3)
                .setChannelId(NOTIFICATION_SILENT_CHANNEL_ID)
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
    }

    /**
     * Shown states: true from ActiveOrderState; false from TransitionalState, IdleState and
     * TripEndedState.
     */
    public abstract boolean needStartService();
}
