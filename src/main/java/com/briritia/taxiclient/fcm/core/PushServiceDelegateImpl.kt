/*
 * Routes incoming push messages by event type and forwards their parsed payloads to the
 * order-state interactor or the notifications manager. onMessageReceived reads the type, JSON
 * payload and optional sequence number from the message data map, and processEvent dispatches to
 * one handler per event type. Each handler decodes the JSON with the shared Gson instance and
 * passes the order id and sequence on, or hands the decoded notification to NotificationsManager.
 * Dropped messages trigger a full order-state restore, and new tokens go to FcmInteractor with
 * their platform. A private helper group builds local notifications whose tap opens either
 * NotificationActivity or the store page.
 */
package com.briritia.taxiclient.fcm.core

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.briritia.platform.push.PushServiceDelegate
import com.briritia.platform.push.ServicesPlatform
import com.briritia.platform.push.messaging.RemoteMessage
import com.briritia.taxiclient.R
import com.briritia.taxiclient.fcm.FcmInteractor
import com.briritia.taxiclient.features.screens.notifications.NotificationActivity
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor
import com.briritia.taxiclient.services.notifications.NotificationsManager
import com.briritia.taxiclient.services.notifications.models.FcmEventType
import com.briritia.taxiclient.services.notifications.models.Notification
import com.briritia.taxiclient.services.notifications.models.NotificationEventFcm
import com.briritia.taxiclient.services.notifications.models.OrderPaymentChangedFcm
import com.briritia.taxiclient.services.notifications.models.OrderPaymentFailedFcm
import com.google.gson.Gson


import timber.log.Timber

/**
 * Delegates processing fcm messages logic.
 */
class PushServiceDelegateImpl(private val applicationContext: Context,
                              private val orderStatusChangeInteractor: OrderStatesInteractor,
                              private val fcmInteractor: FcmInteractor,
                              private val gson: Gson) : PushServiceDelegate {

    /**
     * Processes received FCM message.
     *
     * @param remoteMessage message received from FCM
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.messageType
        Timber.d("onMessageReceived %s", remoteMessage.data)

        // A message whose event type is missing or not recognised is logged and dropped.
        val fcmEventType: FcmEventType? = FcmEventType.fromValue(remoteMessage.data?.get(KEY_EVENT_TYPE))

        // A missing sequence key gives null, but a non-numeric value makes toLong throw
        // NumberFormatException here, outside the handlers' try blocks, so the exception leaves
        // onMessageReceived.
        val eventDataSequence: Long? = remoteMessage.data?.get(KEY_EVENT_DATA_SEQUENCE)?.toLong()
        // A message without data_value is logged and dropped, so every handler receives
        // non-null JSON.
        val eventDataJson: String? = remoteMessage.data?.get(KEY_EVENT_DATA)
        if (fcmEventType == null || eventDataJson == null) {
            Timber.w("onMessageReceived: unhandled message %s", remoteMessage.data)
            return
        }
        processEvent(fcmEventType, eventDataJson, eventDataSequence)
    }

    /**
     * Messages discarded before delivery could have carried order events, so the interactor
     * restores the whole order state instead of relying on individual updates.
     */
    override fun onDeletedMessages() {
        orderStatusChangeInteractor.restoreState()
    }

    override fun onDestroy() {
        Timber.i("onDestroy")
    }

    /**
     * Processes received messages.
     *
     * @param eventType      type of the message (fcm data sent)
     * @param eventDataJson  data sent from fcm in JSON
     * @param eventSequence      sequence id of the message
     */
    private fun processEvent(eventType: FcmEventType,
                             eventDataJson: String,
                             eventSequence: Long?) {
        // NEW_OFFER goes to a handler with an empty body, so it has no effect. UNKNOWN and any
        // type not listed are only logged.
        when (eventType) {
            FcmEventType.NOTIFICATION -> onNewNotificationEvent(eventDataJson)
            FcmEventType.NEW_OFFER -> onNewOfferEvent(eventDataJson, eventSequence)
            FcmEventType.CARD_PAYMENT_FAILED -> onCardPaymentFailedEvent(eventDataJson, eventSequence)
            FcmEventType.CARD_PAYMENT_CHANGED -> onCardPaymentChangedEvent(eventDataJson, eventSequence)
            FcmEventType.UNKNOWN -> Timber.w("processEvent: unknown type %s", eventType)
            else -> Timber.w("processEvent: unknown type %s", eventType)
        }
    }

    private fun onNewOfferEvent(data: String, sequence: Long?) {
        // nothing now
    }

    private fun onCardPaymentFailedEvent(data: String, sequence: Long?) {
        // Every parsing handler catches Throwable, so malformed JSON or a failing interactor call
        // is logged and does not escape to the push service.
        try {
            val fcmEvent: OrderPaymentFailedFcm = gson.getAdapter(OrderPaymentFailedFcm::class.java).fromJson(data)
            // The sequence is passed through unchanged and may be null when the message had no
            // event_data_sequence key.
            orderStatusChangeInteractor.onPaymentFailedEvent(fcmEvent.orderId, sequence)
        } catch (error: Throwable) {
            Timber.w(error, "onCardPaymentFailedEvent error")
        }
    }

    private fun onCardPaymentChangedEvent(data: String, sequence: Long?) {
        try {
            val fcmEvent: OrderPaymentChangedFcm = gson.getAdapter(OrderPaymentChangedFcm::class.java).fromJson(data)
            orderStatusChangeInteractor.orderPaymentChangedEvent(fcmEvent.orderId, sequence)
        } catch (error: Throwable) {
            Timber.w(error, "orderPaymentChangedEvent error")
        }
    }

    private fun onNewNotificationEvent(notificationFcmJson: String) {
        try {
            val fcmEvent: NotificationEventFcm = gson.getAdapter(NotificationEventFcm::class.java).fromJson(notificationFcmJson)
            // A new NotificationsManager is created for every notification event, and the
            // application context is used to show it.
            NotificationsManager().showNotification(applicationContext, fcmEvent)
        } catch (error: Throwable) {
            Timber.w(error, "onNewNotificationEvent error")
        }
    }

    /**
     * The refreshed token is written to the debug log before it is forwarded together with the
     * platform that issued it.
     */
    override fun onNewToken(token: String, platform: ServicesPlatform) {
        Timber.d("onNewToken: Refreshed token: %s", token)
        fcmInteractor.onNewToken(token, platform)
    }

    /**
     * Picks a tap intent from the notification type and posts a notification only when an intent
     * was chosen. NEW_APP may give no intent or a store intent, and every other type opens
     * NotificationActivity.
     */
    private fun createNotification(n: Notification) {
        var intent: Intent? = null
        when (n.type) {
            Notification.TYPE.NEW_APP -> {
                val params = n.params
                // no update intent when the announced version is not newer than this build (242)
                if (params != null && 242 >= params.version!!.toInt()) {
                    intent = null
                } else {
                    val appPackageName = applicationContext.packageName
                    try {
                        // The market scheme with this app's package name is tried first, and the
                        // https store URL is the fallback in the catch.
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                    } catch (anfe: ActivityNotFoundException) {
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                    }

                }
            }
            Notification.TYPE.ALERT_WITH_OK_BUTTON -> intent = createDefIntent(n)
            else -> intent = createDefIntent(n)
        }
        // A null intent means no notification is posted at all.
        if (intent != null) {
            // FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_MUTABLE lets its
            // intent be modified when it is sent.
            val pIntent = PendingIntent.getActivity(applicationContext, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
            // Uses the launcher icon as both small and large icon and the resolved title and body.
            // It applies the default sound, vibration and lights and cancels itself when tapped.
            val builder = NotificationCompat.Builder(applicationContext)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getTitle(n))
                    .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.ic_launcher))
                    .setContentText(n.body)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)

            val mNotificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The "notification" tag together with n.id identifies the entry, so posting again
            // with the same id replaces the earlier notification.
            mNotificationManager.notify("notification", n.id, builder.build())
        }
    }


    /**
     * Builds an explicit intent to NotificationActivity. The whole Notification goes under the
     * "Notification" extra, so it must be Parcelable or Serializable, and its id goes under
     * "notificationId".
     */
    private fun createDefIntent(n: Notification): Intent {
        val intent = Intent()
        intent.setClass(applicationContext, NotificationActivity::class.java)
        intent.putExtra("Notification", n)
        intent.putExtra("notificationId", n.id)
        return intent
    }

    /**
     * Falls back to the app_name string resource when the notification has no title.
     */
    private fun getTitle(n: Notification): String? {
        var title: String? = n.title

        if (title == null)
            title = applicationContext.getString(R.string.app_name)
        return title
    }

    companion object {
        /**
         * Keys looked up in the push message data map: the JSON payload, the event type and the
         * sequence number.
         */
        private val KEY_EVENT_DATA = "data_value"
        private val KEY_EVENT_TYPE = "data_type"
        private const val KEY_EVENT_DATA_SEQUENCE = "event_data_sequence"
    }
}
