package com.briritia.taxiclient.features.screens.notifications

import com.briritia.platform.push.ServicesPlatform
import com.briritia.taxiclient.models.notifications.Notification
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Data access for notifications used by NotificationPresenter: lists come back as Single, while
 * marking an item read and registering a push token for a ServicesPlatform complete without a
 * value.
 */
interface NotificationRepository {
    fun getUnreadNotifications(): Single<List<Notification>>
    fun getNotifications(): Single<List<Notification>>
    fun readNotfication(notification: Notification): Completable
    fun subscribeFcm(token: String, platform: ServicesPlatform): Completable
}
