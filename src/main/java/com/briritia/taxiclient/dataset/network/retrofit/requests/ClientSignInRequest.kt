/*
 * Request body holding the phone and password for signing in.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests

data class ClientSignInRequest(val phone: String, val password: String)
