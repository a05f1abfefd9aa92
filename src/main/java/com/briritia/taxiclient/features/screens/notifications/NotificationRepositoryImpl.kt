/*
 * Implements NotificationRepository by passing each call straight to NotificationsApi, with no
 * caching, threading or error handling. Reading sends only the notification's id, and the push
 * subscription wraps the token and platform into a TokenFirebase body.
 */
package com.briritia.taxiclient.features.screens.notifications

import com.briritia.platform.push.ServicesPlatform
import com.briritia.taxiclient.dataset.network.retrofit.api.NotificationsApi
import com.briritia.taxiclient.models.notifications.Notification
import com.briritia.taxiclient.models.notifications.TokenFirebase

class NotificationRepositoryImpl(
    val api: NotificationsApi
) : NotificationRepository {
    /**
     * The local readed flag is not changed here; NotificationPresenter sets it after this
     * Completable succeeds.
     */
    override fun readNotfication(notification: Notification) = api.read(notification.id)

    override fun getNotifications() = api.getNotifications()

    override fun getUnreadNotifications() = api.getUnreadNotifications()
    /**
     * The service value is the enum constant's name, so renaming a ServicesPlatform constant changes
     * what is sent.
     */
    override fun subscribeFcm(token: String, platform: ServicesPlatform) = api.subscribeFcm(
        TokenFirebase(
            token = token,
            service = platform.name
        )
    )
}
