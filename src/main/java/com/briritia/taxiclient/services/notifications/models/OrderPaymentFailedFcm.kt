/*
 * Carries the order id for a failed-payment message; toString prints only that id.
 */
package com.briritia.taxiclient.services.notifications.models

// Не удалось оплатить заказ
class OrderPaymentFailedFcm(val orderId: Long) : FcmDataMessage() {
    override fun toString(): String {
        return "OrderPaymentFailedFcm(orderId=$orderId)"
    }
}
