/*
 * Wraps one non-nullable notify flag; equality compares only that flag.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses

data class ClientNotificationStatusResponse(
    val notify: Boolean
)
