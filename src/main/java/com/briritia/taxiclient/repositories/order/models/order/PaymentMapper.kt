/*
 * Declares conversion of a server order-payment response into a Payment, and of a Payment back
 * into a payment request, which may be null.
 */
package com.briritia.taxiclient.repositories.order.models.order

import com.briritia.taxiclient.dataset.network.retrofit.requests.PaymentRequest
import com.briritia.taxiclient.dataset.network.retrofit.responses.OrderPaymentResponse

interface PaymentMapper {
    fun map(response: OrderPaymentResponse): Payment
    fun reverseMap(response: Payment): PaymentRequest?
}
