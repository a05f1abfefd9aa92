/*
 * Carries the chosen payment type and its card, or null for no card, over the event bus.
 */
package com.briritia.taxiclient.features.screens.payment

import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.order.models.order.PaymentType

class PaymentChangedBusEvent(val paymentType: PaymentType, val card: CreditCard?)
