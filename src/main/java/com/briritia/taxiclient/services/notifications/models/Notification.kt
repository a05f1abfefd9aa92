/*
 * Builds a Serializable notification from a string map; a missing title or body becomes an empty
 * string, and a missing type becomes ALERT_WITH_OK_BUTTON.
 */
package com.briritia.taxiclient.services.notifications.models

import com.google.gson.Gson

import java.io.Serializable

class Notification(data: Map<String, String>) : Serializable {
    companion object {
        const val TAG = "Notification"
    }

    enum class TYPE {
        ALERT_WITH_OK_BUTTON,
        NEW_APP
    }

    /**
     * A missing or non-numeric "id" makes construction throw.
     */
    var id: Int = data["id"]!!.toInt()
    var title: String? = data["title"] ?: ""
    var body: String? = data["body"] ?: ""
    /**
     * A type string that does not match a TYPE name exactly throws.
     */
    var type: TYPE = TYPE.valueOf(data["type"] ?: "ALERT_WITH_OK_BUTTON")
    /**
     * Absent params parse as an empty object, and in every case a missing btnOk becomes "OK".
     */
    var params: Params? = Gson().fromJson(data["params"] ?: "{}", Notification.Params::class.java).apply {
        if (this.btnOk == null) {
            this.btnOk = "OK"
        }
    }

    var readed: Boolean = false




    class Params(): Serializable {
        var version: String? = null
        var btnOk: String? = null
    }
}
