/*
 * Holds the user's profile (name, surname, birthday, phone, two avatar strings), a notification
 * flag and order-progress values (state id and start time) in the private user_prefs file. Every
 * getter reads SharedPreferences directly and every setter writes with apply(). Absent values read
 * as "", 0 or false, so a stored 0 or "" can't be told apart from nothing stored. clear() resets
 * all of these together.
 */
package com.briritia.taxiclient.dataset.preferences

import android.content.Context

class UserPreferences(context: Context) {

    private companion object {
        const val PREFS_NAME = "user_prefs"
        const val KEY_NAME = "name"
        const val KEY_SURNAME = "surname"
        const val KEY_BIRTHDAY = "birthday"
        const val KEY_PHONE = "phone"
        const val KEY_MIN_AVATAR = "min_avatar"
        const val KEY_NORMAL_AVATAR = "normal_avatar"
        const val KEY_NOTIFICATION = "notification"
        const val KEY_ORDER_STATE_ID = "order_state_id"
        const val START_ORDER_TIME = "start_order_time"
    }

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var name: String
        get() = prefs.getString(KEY_NAME, "")!!
        set(userName) {
            prefs.edit().putString(KEY_NAME, userName).apply()
        }

    var surname: String
        get() = prefs.getString(KEY_SURNAME, "")!!
        set(surname) {
            prefs.edit().putString(KEY_SURNAME, surname).apply()
        }

    /**
     * 0 is returned when no birthday has been stored.
     */
    var birthday: Long
        get() = prefs.getLong(KEY_BIRTHDAY, 0)
        set(date) {
            prefs.edit().putLong(KEY_BIRTHDAY, date).apply()
        }

    var phone: String
        get() = prefs.getString(KEY_PHONE, "")!!
        set(phone) {
            prefs.edit().putString(KEY_PHONE, phone).apply()
        }

    var minAvatar: String
        get() = prefs.getString(KEY_MIN_AVATAR, "")!!
        set(minAvatar) {
            prefs.edit().putString(KEY_MIN_AVATAR, minAvatar).apply()
        }

    var normalAvatar: String
        get() = prefs.getString(KEY_NORMAL_AVATAR, "")!!
        set(normalAvatar) {
            prefs.edit().putString(KEY_NORMAL_AVATAR, normalAvatar).apply()
        }

    var notificationStatus: Boolean
        get() = prefs.getBoolean(KEY_NOTIFICATION, false)
        set(status) {
            prefs.edit().putBoolean(KEY_NOTIFICATION, status).apply()
        }

    /**
     * Unset reads as 0, the same as a stored state id of 0.
     */
    var orderStateId: Int
        get() = prefs.getInt(KEY_ORDER_STATE_ID, 0)
        set(id) {
            prefs.edit().putInt(KEY_ORDER_STATE_ID, id).apply()
        }

    var orderStartTime: Long
        get() = prefs.getLong(START_ORDER_TIME, 0)
        set(startTime) {
            prefs.edit().putLong(START_ORDER_TIME, startTime).apply()
        }

    /**
     * Uses apply() rather than the blocking commit() in BasePreferences.clear, so getters see
     * defaults at once while the disk write finishes later.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }

}
