/*
 * Binds TokenizeCardData as the payload type, giving a body shaped like {"request": {...}}.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.card

import com.briritia.taxiclient.dataset.network.retrofit.requests.bepaid.BePaidRequest

class TokenizeCardRequest (request : TokenizeCardData) : BePaidRequest<TokenizeCardData>(request)
