/*
 * Keeps account-level values (the auth token, the fcm token and its subscription flag, and the
 * onboarding flag) in a private SharedPreferences file named account_prefs. Every getter reads the
 * file directly, with no in-memory copy, and every setter writes with apply(), which updates the
 * in-memory map at once and saves to disk in the background. Unset strings read as "" and unset
 * booleans as false. fcmToken and isFcmSubscribed pass through to fcmTokenPref and
 * fcmSubscribedPref, which do the key-level reads and writes.
 */
package com.briritia.taxiclient.dataset.preferences

import android.content.Context

class AccountPreferences(context: Context) {

    private companion object {
        /**
         * Values are found only by these exact key strings, so renaming one makes earlier saved
         * values read back as defaults.
         */
        const val PREFS_NAME = "account_prefs"
        const val KEY_TOKEN = "key_token"
        const val DIRECTION_KEY = "direction_key"
        const val KEY_FCM_TOKEN = "fcm__token"
        const val KEY_FCM_SUBSCRIBED = "fcm_token_client_subscribed"
        const val KEY_ON_BOARDING_SHOWN = "on_boarding_shown"
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val userPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)


    /**
     * The "" default means an unset token reads as an empty string, not null.
     */
    var token: String
        get() = userPrefs.getString(KEY_TOKEN, "")!!
        set(token) {
            userPrefs.edit().putString(KEY_TOKEN, token).apply()
        }

    var fcmToken: String
        get() = fcmTokenPref
        set(token) {
            fcmTokenPref = token
        }

    /**
     * This and fcmSubscribedPref are both public and share KEY_FCM_SUBSCRIBED, so writing either
     * one changes what the other reads.
     */
    var isFcmSubscribed: Boolean
        get() = fcmSubscribedPref
        set(subscrbed) {
            fcmSubscribedPref = subscrbed
        }

    private fun putBoolean(key: String, value: Boolean) {
        userPrefs.edit().putBoolean(key, value).apply()
    }

    private fun getBoolean(key: String): Boolean {
        return userPrefs.getBoolean(key, false)
    }

    var fcmSubscribedPref: Boolean
        get() = getBoolean(KEY_FCM_SUBSCRIBED)
        set(subscribed) {
            putBoolean(KEY_FCM_SUBSCRIBED, subscribed)
        }

    /**
     * Set once the onboarding has been shown. Sign-out blanks only the token, so this stays.
     */
    var onBoardingShown: Boolean
        get() = getBoolean(KEY_ON_BOARDING_SHOWN)
        set(shown) {
            putBoolean(KEY_ON_BOARDING_SHOWN, shown)
        }

    /**
     * Only strings written through putString can be under these keys, so the "" default is what
     * covers an absent key.
     */
    private fun getString(key: String): String {
        return userPrefs.getString(key, "")!!
    }

    private fun putString(key: String, value: String) {
        userPrefs.edit().putString(key, value).apply()
    }


    private var fcmTokenPref: String
        get() = getString(KEY_FCM_TOKEN)
        set(token) {
            putString(KEY_FCM_TOKEN, token)
        }


    private fun getInt(key: String): Int {
        return userPrefs.getInt(key, 0)
    }

    private fun putInt(key: String, value: Int) {
        userPrefs.edit().putInt(key, value).apply()
    }

    private fun getLong(key: String): Long {
        return userPrefs.getLong(key, 0)
    }

    private fun putLong(key: String, value: Long) {
        userPrefs.edit().putLong(key, value).apply()
    }

}
