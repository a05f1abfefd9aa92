/*
 * Callback through which the payment list reports a tapped entry.
 */
package com.briritia.taxiclient.features.screens.payment

interface OnPaymentSelectListener {
    fun onPaymentSelected(payment: PaymentItem)
}
