/*
 * Request body carrying phone, SMS code and the new password in one object.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests

data class ClientSetNewPasswordRequest(val phone: String, val code: String, val password: String)
