/*
 * Declares storage for the current order state, the order start time as a Long and the client
 * profile, with one call that clears everything it holds.
 */
package com.briritia.taxiclient.repositories.preferences

import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState
import com.briritia.taxiclient.models.ClientModel
import com.briritia.taxiclient.repositories.order.models.order.OrderModel

interface PreferencesRepository {
    fun getCurrentOrderState(orderModel: OrderModel): OrderState
    fun setOrderState(state: OrderState)

    fun getOrderStartTime() : Long
    fun setOrderStartTime(startTime: Long)

    fun saveUserProfile(clientModel: ClientModel)
    fun readUserProfile(): ClientModel

    fun clearPreferences()
}
