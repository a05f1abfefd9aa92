/*
 * Mutable holder of profile fields; each defaults to zero, false or an empty string.
 */
package com.briritia.taxiclient.models

class ClientModel {
    var birthday: Long = 0
    var notification = false
    var name: String = ""
    var surname: String = ""
    var phone: String = ""
    var minAvatar: String = ""
    var normalAvatar: String = ""
}
