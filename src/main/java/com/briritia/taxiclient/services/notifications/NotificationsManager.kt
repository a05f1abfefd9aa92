/*
 * Posts a notification that opens a screen when tapped, built from a NotificationEventFcm. On
 * Android O and later it first registers the channel, because a builder tied to a channel id shows
 * nothing if that channel does not exist. It then puts the event into an intent for
 * NotificationActivity behind a back stack from DrawerActivity, wraps that in a pending intent,
 * and posts the result under one fixed id. The event goes into the intent as a Parcelable extra.
 */
package com.briritia.taxiclient.services.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.notifications.NotificationActivity
import com.briritia.taxiclient.services.notifications.models.NotificationEventFcm
import com.briritia.taxiclient.utils.ServiceFlagUtils

class NotificationsManager() {
    companion object {
        /**
         * The same id is passed both to channel creation and to the builder; if the two differ on
         * Android O and later, nothing is shown.
         */
        val NOTIFS_CHANEL_ID = "notif_chanel"

        /**
         * Every notification is posted with this id, so a new one replaces any that is still
         * shown.
         */
        val TEMP_NOTIF_ID = 351

        /**
         * Keys under which showNotification stores the event and a true flag in the intent.
         */
        val NOTIFS_EXTRA = "notif_extra"
        val NOTIFS_EXTRA_FLAG = "notif_extra_flag"
    }

    fun showNotification(context: Context, notification: NotificationEventFcm) {
        var notificationBuilder: NotificationCompat.Builder

        // NotificationChannel exists only from API 26, so older devices skip channel setup and the
        // builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            createNotificationChannel(notificationManager, NOTIFS_CHANEL_ID, "Быстрый Маршрут: уведомления водителям")
        }

        // Создаем промежуточный интент для открытия нужной активити при нажатии на уведомление
        val notificationIntent = Intent(context, NotificationActivity::class.java)
        // Кладем сам объект уведомления в интент
        notificationIntent.putExtra(NOTIFS_EXTRA, notification)
        // Положим флаг уведомления
        notificationIntent.putExtra(NOTIFS_EXTRA_FLAG, true)

        val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
            // Добавляем "обратный стек" + интент который нужно запустить
            addParentStack(DrawerActivity::class.java)
            addNextIntent(notificationIntent)

            // Request code 0 is shared by every call, so the system may hand back the same
            // PendingIntent; how its extras are treated depends on ServiceFlagUtils.PENDING_FLAGS.
            getPendingIntent(0, ServiceFlagUtils.PENDING_FLAGS)
        }

        // Auto-cancel removes the notification once the user taps it and the pending intent fires.
        notificationBuilder = NotificationCompat.Builder(context, NOTIFS_CHANEL_ID)
                .setSmallIcon(R.drawable.ic_taxi)
                .setContentTitle("Быстрый Маршрут" + ": " + notification.title)
                .setContentText(notification.body)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true)

        val notification = notificationBuilder.build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(TEMP_NOTIF_ID, notification)
    }

    /**
     * Registers channelId at high importance with a badge and returns the same id. For an id that
     * already exists, the system keeps the importance that was first set, so repeating this on
     * every notification does not reset user choices.
     */
    fun createNotificationChannel(notificationManager: NotificationManager, channelId: String, channelName: String): String {
        // create android channel
        val mChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        // Enables vibration with a custom pattern
        mChannel.enableVibration(true)
        mChannel.vibrationPattern = longArrayOf(250, 400, 550, 300, 200, 500)

        // create android channel
        // High-importance channel that shows a badge
        val mChannelHigh = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        mChannelHigh.setShowBadge(true)

        // Only the high-importance channel is registered
        notificationManager.createNotificationChannel(mChannelHigh)

        return channelId
    }

}
