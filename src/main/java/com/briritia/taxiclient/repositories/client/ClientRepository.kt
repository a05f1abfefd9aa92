/*
 * Contract for the client account data the app reads and changes: profile, offer and tariff texts,
 * app-update status, push subscription, notifications, campaigns, saved places and saved orders.
 * Every call is asynchronous through RxJava, with a Single when a value comes back and a
 * Completable when only success or failure matters.
 */
package com.briritia.taxiclient.repositories.client

import com.briritia.taxiclient.dataset.network.retrofit.requests.ClientSavedPlacesRequest
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientNotificationStatusResponse
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse
import com.briritia.taxiclient.models.ClientModel
import com.briritia.taxiclient.models.NeedUpdateAppStatus
import com.briritia.taxiclient.models.notifications.Notification
import com.briritia.taxiclient.repositories.client.models.SavedOrder
import com.briritia.taxiclient.repositories.order.models.campaign.TariffCampaign
import com.briritia.taxiclient.repositories.order.models.order.OrderStatusModel
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

interface ClientRepository {

    fun getOfferText(): Single<String>

    fun getTariffDescription(): Single<String>

    /**
     * Takes the caller's version code and yields a NeedUpdateAppStatus for it.
     */
    fun isNeedUpdateApp(versionCode: Int): Single<NeedUpdateAppStatus>

    fun updateClientProfile(clientModel: ClientModel): Single<ClientModel>

    fun getClientInfo(): Single<ClientModel>

    fun subscribeFcm(token: String): Completable

    fun getNotifications(): Single<List<Notification>>

    fun getCurrentState(): Single<OrderStatusModel>

    fun readNotfication(notification: Notification): Completable

    fun getActualCampaign(): Single<List<TariffCampaign>>

    fun getUnreadNotifications(): Single<List<Notification>>

    /**
     * Takes no argument, so the request carries no status of its own; the result is the response
     * model.
     */
    fun changeNotificationStatus(): Single<ClientNotificationStatusResponse>

    fun getSavedPlaces(): Single<List<ClientSavedPlaceResponse>>

    fun addSavedLocation(clientSavedPlaceModel: ClientSavedPlacesRequest): Single<ClientSavedPlaceResponse>

    /**
     * The place to change is chosen by locationId, and its new data comes from the request body.
     */
    fun updateSavedPlace(locationId: Long,
                         savedPlacesRequest: ClientSavedPlacesRequest): Single<ClientSavedPlaceResponse>

    fun deleteSavedPlace(id: Long): Completable

    /**
     * Results are limited by the before value together with the startDate to endDate range.
     */
    fun getSavedOrders(before: Long,
                       startDate: Date,
                       endDate: Date): Single<List<SavedOrder>>
}
