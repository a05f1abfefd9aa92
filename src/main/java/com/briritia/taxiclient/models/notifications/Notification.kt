/*
 * Builds a serializable notification from a string map, filling in defaults for the title, body,
 * type and params when their keys are absent.
 */
package com.briritia.taxiclient.models.notifications

import com.google.gson.Gson

import java.io.Serializable

class Notification(data: Map<String, String>) : Serializable {
    companion object {
        const val TAG = "Notification"
    }

    /**
     * Throws if the id key is missing or is not an integer.
     */
    var id: Int = data["id"]!!.toInt()
    var title: String? = data["title"] ?: ""
    var body: String? = data["body"] ?: ""
    /**
     * An unrecognised type name makes valueOf throw IllegalArgumentException.
     */
    var type: TYPE = TYPE.valueOf(data["type"] ?: "ALERT_WITH_OK_BUTTON")
    /**
     * Missing params parse as an empty JSON object, and btnOk then falls back to "OK".
     */
    var params: Params? =
        Gson().fromJson(data["params"] ?: "{}", Notification.Params::class.java).let {
            if (it.btnOk == null) {
                it.btnOk = "OK"
            }
            it
        }
    var readed: Boolean = false

    enum class TYPE {
        ALERT_WITH_OK_BUTTON,
        NEW_APP
    }

    class Params : Serializable {
        var version: String? = null
        var btnOk: String? = null
    }
}
