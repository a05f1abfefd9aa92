/*
 * Carries the order id for a payment-status change message; toString prints only that id.
 */
package com.briritia.taxiclient.services.notifications.models

// Изменился статус оплаты заказа
class OrderPaymentChangedFcm(val orderId: Long) : FcmDataMessage() {
    override fun toString(): String {
        return "OrderPaymentChangedFcm(orderId=$orderId)"
    }
}
