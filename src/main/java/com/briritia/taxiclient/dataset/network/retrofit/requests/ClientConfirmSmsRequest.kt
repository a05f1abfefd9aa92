/*
 * Request body pairing a phone number with an SMS confirmation code.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests

data class ClientConfirmSmsRequest(val phone: String, val code: String)
