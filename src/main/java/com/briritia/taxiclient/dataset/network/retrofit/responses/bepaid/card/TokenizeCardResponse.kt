/*
 * Concrete envelope that fixes BePaidBaseOperationResponse's transaction type to
 * CardTokenizedData.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.card

import com.briritia.taxiclient.dataset.network.retrofit.responses.bepaid.BePaidBaseOperationResponse

class TokenizeCardResponse(
    response: CardTokenizedData
) : BePaidBaseOperationResponse<CardTokenizedData>(response)
