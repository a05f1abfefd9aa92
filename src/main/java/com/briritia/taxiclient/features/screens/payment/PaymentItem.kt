/*
 * One list entry: its kind, an optional card, and whether it is selected.
 */
package com.briritia.taxiclient.features.screens.payment

import com.briritia.taxiclient.models.payment.CreditCard

class PaymentItem{
    var itemType: PaymentItemType? = null
    var card : CreditCard? = null
    var selected: Boolean = false
}
