/*
 * Converts payment data in both directions: a payment response into a Payment, and a Payment into
 * a PaymentRequest. Both return null for null input.
 */
package com.briritia.taxiclient.repositories.order.models.order;

import com.briritia.taxiclient.dataset.network.retrofit.requests.PaymentRequest;
import com.briritia.taxiclient.dataset.network.retrofit.responses.OrderPaymentResponse;

public class PaymentMapperImpl implements PaymentMapper {

    @Override
    public Payment map(OrderPaymentResponse payment) {
        if (payment == null) {
            return null;
        }

        Payment mappedPayment = new Payment();

        // Only the type, card token and card name are copied, so tips are not set on a Payment
        // built from a response.
        mappedPayment.setType(payment.getType());
        mappedPayment.setCardToken(payment.getCardToken());
        mappedPayment.setCardName(payment.getCardName());

        return mappedPayment;
    }

    @Override
    public PaymentRequest reverseMap(Payment value) {
        if (value == null) {
            return null;
        }

        PaymentRequest paymentRequest = new PaymentRequest();

        paymentRequest.setType(value.getType());
        paymentRequest.setCardToken(value.getCardToken());
        paymentRequest.setCardName(value.getCardName());
        // Tips money and percent go out with the request along with the three fields shared with
        // the response.
        paymentRequest.setTipsMoney(value.getTipsMoney());
        paymentRequest.setTipsPercent(value.getTipsPercent());

        return paymentRequest;
    }
}
