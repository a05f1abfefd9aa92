/*
 * Lists the payment types, each with an icon and a flag that is true only for the three failure
 * states. It also turns strings and payment-item choices into these types.
 */
package com.briritia.taxiclient.repositories.order.models.order

import androidx.annotation.DrawableRes
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.payment.PaymentItemType

enum class PaymentType(@DrawableRes val iconRes: Int, val failPayment: Boolean) {
    CASH(R.drawable.ic_cash, false),
    CARD(R.drawable.ic_card, false),
    NEED_CHANGE(R.drawable.ic_card, true),
    NOT_PAID_BY_CARD(R.drawable.ic_card, true),
    NOT_PAID_BY_CASH(R.drawable.ic_cash, true);

    companion object {
        /**
         * Matching ignores case, so "card" gives CARD, and any string that matches no name gives
         * CASH instead of throwing.
         */
        fun fromValue(value: String): PaymentType {
            for (type in values()) {
                if (type.name.equals(value, true)) return type
            }
            return CASH
        }

        /**
         * Any item type other than CASH or CARD maps to CASH.
         */
        fun fromPaymentItem(payment: PaymentItemType): PaymentType {
            return when (payment) {
                PaymentItemType.CASH -> CASH
                PaymentItemType.CARD -> CARD
                else -> CASH
            }
        }
    }
}
