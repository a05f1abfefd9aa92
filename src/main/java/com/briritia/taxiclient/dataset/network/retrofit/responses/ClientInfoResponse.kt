/*
 * Mutable holder whose properties all default to null, so any field never assigned stays null.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses

class ClientInfoResponse {
    var id: Long? = null
    var name: String? = null
    var surname: String? = null
    var birthday: Long? = null
    var minAvatar: String? = null
    var normalAvatar: String? = null
    var notification: Boolean? = null
    var phone: String? = null
}
