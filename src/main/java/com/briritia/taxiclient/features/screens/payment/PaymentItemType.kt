/*
 * Maps between the kinds of entry in the payment list and the order's payment type. The add-card
 * entry has no payment type of its own.
 */
package com.briritia.taxiclient.features.screens.payment

import com.briritia.taxiclient.repositories.order.models.order.PaymentType

enum class PaymentItemType {
    CASH, CARD, ADD;

    /**
     * ADD falls into the else branch and maps to cash.
     */
    fun toPaymentType(): PaymentType {
        return when (this) {
            CARD -> PaymentType.CARD
            else -> PaymentType.CASH
        }
    }

    companion object {
        /**
         * The name match ignores case; an unknown string yields CASH rather than failing.
         */
        fun fromValue(value: String): PaymentItemType {
            val types = values()
            for (type in types) {
                if (type.name.equals(value, ignoreCase = true)) {
                    return type
                }
            }
            return CASH
        }

        fun fromPaymentType(type: PaymentType): PaymentItemType {
            return when (type) {
                PaymentType.CARD -> CARD
                else -> CASH
            }
        }
    }
}
