/*
 * Mutable profile body; each field starts empty or zero until assigned.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests

class ClientUpdateProfileRequest {
    var name = ""
    var surname = ""
    var birthday = 0L
    var minAvatarBase64 = ""
    var normalAvatarBase64 = ""

}
