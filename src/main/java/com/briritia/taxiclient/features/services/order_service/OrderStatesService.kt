/*
 * Runs a foreground service that follows the current order's state and shows a notification for
 * it. onCreate first posts an ongoing notification, then injects the interactor and subscribes to
 * its stream of OrderState values on the main thread. Each state draws its own notification
 * through the shared NotificationManager, and a driver-waiting state redraws on every tick of its
 * wait-seconds stream. Subscriptions are disposed when the task is removed or the service is
 * destroyed.
 */
package com.briritia.taxiclient.features.services.order_service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.briritia.taxiclient.R
import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor
import com.briritia.taxiclient.features.services.order_service.models.WaitAviableDriverState
import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState
import com.briritia.taxiclient.utils.ServiceFlagUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class OrderStatesService : Service() {

    val NOTIFICATION_CHANNEL_ID = "350"
    val NOTIFICATION_SILENT_CHANNEL_ID = "355"

    @Inject
    lateinit var orderStatesInteractor: OrderStatesInteractor
    private var statesDisposable: Disposable? = null
    private var notificationUpdateDisposable: Disposable? = null
    lateinit var notificationManager: NotificationManager
    val ORDER_STATE_NOTIFICATION_ID = 12;

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // Runs before injection and subscription so the service becomes foreground as early as
        // possible.
        startForeground(ORDER_STATE_NOTIFICATION_ID, buildForegroundNotification());
        Components.getAppComponent().inject(this)
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Must follow inject and the notificationManager assignment, because the subscription and
        // its handler read both.
        subscribeToStateChanging()
    }

    private fun buildForegroundNotification(): Notification {
        val notificationBuilder: NotificationCompat.Builder

        val pendingIntent: PendingIntent?
        val launchIntent = Intent(this, DrawerActivity::class.java)
        // SINGLE_TOP with CLEAR_TOP reuses an existing DrawerActivity instead of stacking a new
        // one when the notification is tapped.
        launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP +
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, ServiceFlagUtils.PENDING_FLAGS)
        notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_logo_small)
                .setOngoing(true)
                .setContentIntent(pendingIntent)

        // From API 26 on, a notification shows only on an existing channel, so the channel is
        // created before build(). Creating a channel that already exists does not change its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(NOTIFICATION_CHANNEL_ID, "Taxi 10 Client")
        }

        return notificationBuilder.build()

    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val notificationChannel = NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.enableVibration(true)
        notificationChannel.vibrationPattern = longArrayOf(150, 200, 250, 200, 150)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(notificationChannel)

        return channelId
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and resubscribes.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null makes the service unbindable, so it can only be started.
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // When the app's task is swiped away, state tracking stops and the notification with this
        // id is cancelled.
        statesDisposable!!.dispose()
        notificationUpdateDisposable?.dispose()
        notificationManager.cancel(ORDER_STATE_NOTIFICATION_ID)
    }

    override fun onDestroy() {
        statesDisposable?.dispose()
        notificationUpdateDisposable?.dispose()
        super.onDestroy()
    }

    fun subscribeToStateChanging() {
        // Errors are only printed. An error ends the stream, so no further states arrive until the
        // service is created again.
        statesDisposable = orderStatesInteractor.subscribeToOrderStates().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ orderState ->
                    onStateChanged(orderState)
                }, { it.printStackTrace() })
    }

    private fun onStateChanged(orderState: OrderState) {
        Log.i("OrderStatesService", "ON STATE CHANGED state = ${orderState}")
        // For example, when a WaitAviableDriverState arrives, each value from its wait-seconds
        // stream calls showNotification again. Any other state first disposes that ticker and then
        // draws its own notification.
        if (orderState is WaitAviableDriverState) {
            notificationUpdateDisposable = orderState.subscribeOnWaitSeconds().subscribe {
                orderState.showNotification(notificationManager, this)
            }
        } else {
            notificationUpdateDisposable?.dispose()
            orderState.showNotification(notificationManager, this)
        }
    }
}
