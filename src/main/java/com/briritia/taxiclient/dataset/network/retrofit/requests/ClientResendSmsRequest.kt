/*
 * Request body holding only the phone number for an SMS resend.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests

data class ClientResendSmsRequest(val phone: String)
