/*
 * Data message whose nullable order id and status are set after construction; toString shows both.
 */
package com.briritia.taxiclient.services.notifications.models

import com.briritia.taxiclient.repositories.driver.model.OrderStatus

class OrderStatusChangedFcm : FcmDataMessage() {
    var orderId: Long? = null
    var status: OrderStatus? = null

    override fun toString(): String {
        return "OrderStatusChangedFcm(orderId=$orderId, status=$status)"
    }
}
