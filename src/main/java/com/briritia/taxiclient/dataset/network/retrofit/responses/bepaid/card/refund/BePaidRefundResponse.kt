/*
 * Binds the shared BePaid operation response base to RefundData and passes the transaction payload
 * straight to it.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card.refund

import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.BePaidBaseOperationResponse

class BePaidRefundResponse(transaction: RefundData) : BePaidBaseOperationResponse<RefundData>(transaction)
