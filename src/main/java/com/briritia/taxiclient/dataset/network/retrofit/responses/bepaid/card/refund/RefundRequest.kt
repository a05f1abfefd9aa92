/*
 * Wraps RefundTransactionData in the shared BePaid request base, which takes it as the request's
 * transaction payload.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.refund

import com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.BePaidRequest

class RefundRequest(transactionData: RefundTransactionData) : BePaidRequest<RefundTransactionData>(transactionData)
