/*
 * Declares two profile operations: reading the current client model, and requesting a notification
 * status change that answers with a single response.
 */
package com.briritia.taxiclient.business.profile

import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientNotificationStatusResponse
import com.briritia.taxiclient.models.ClientModel

import io.reactivex.Single

interface ProfileInteractor {
    fun getClientModel(): ClientModel
    fun changeNotificationStatus(): Single<ClientNotificationStatusResponse>
}
