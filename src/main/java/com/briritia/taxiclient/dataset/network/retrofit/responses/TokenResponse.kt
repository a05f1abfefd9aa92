package com.briritia.taxiclient.dataset.network.retrofit.responses

/**
 * The access token given by sign-in and SMS confirmation; it is sent back as the Access-Token
 * header.
 */
class TokenResponse(
    val token: String
)
