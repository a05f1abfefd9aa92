/*
 * Contract for the drawer screen's session and profile handling (logout, remote and cached
 * profile), tariff campaigns, app update checks, notifications and FCM registration. Network calls
 * return a Single or Completable, while the cached profile and FCM status return directly.
 */
package com.briritia.taxiclient.business.draweractivity

import com.briritia.taxiclient.models.ClientModel
import com.briritia.taxiclient.models.NeedUpdateAppStatus
import com.briritia.taxiclient.models.notifications.Notification
import com.briritia.taxiclient.repositories.order.models.campaign.TariffCampaign
import io.reactivex.Completable
import io.reactivex.Single

interface DrawerActivityInteractor {
    fun logoutUser()
    fun requestUserInfo(): Single<ClientModel>
    fun getLocalUserProfile(): ClientModel
    fun clearUserPreferences()
    fun requestCampaigns(): Single<List<TariffCampaign>>
    fun isNeedUpdateApp(versionCode: Int): Single<NeedUpdateAppStatus>
    fun getNotifications(): Single<List<Notification>>
    fun getUnreadNotifications(): Single<List<Notification>>
    fun isFcmRegistred(): Boolean
    fun sendFcmRegistration(): Completable
    fun checkFcmRegistration()
    fun getAllNotifications(): Single<List<Notification>>
}
