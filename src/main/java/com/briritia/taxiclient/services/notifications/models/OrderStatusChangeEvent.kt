/*
 * Value pairing an order status with a nullable order id and sequence; equality compares all
 * three.
 */
package com.briritia.taxiclient.services.notifications.models

import com.briritia.taxiclient.repositories.driver.model.OrderStatus

data class OrderStatusChangeEvent(
    val orderStatus: OrderStatus,
    val orderId: Long?,
    val sequence: Long?
)
