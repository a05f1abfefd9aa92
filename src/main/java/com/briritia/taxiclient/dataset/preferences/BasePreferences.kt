/*
 * Gives subclasses typed get and put helpers over a SharedPreferences instance they pass in. Each
 * put opens its own editor and saves with apply(), so the new value is visible at once and written
 * to disk asynchronously. When a key is absent, getters return false, "", 0 or 0.0f. clear() is
 * the one public method and wipes the whole file.
 */
package com.briritia.taxiclient.dataset.preferences

import android.content.SharedPreferences

/**
 * The internal constructor means only code in the same module can create subclasses.
 */
abstract class BasePreferences internal constructor(val preferences: SharedPreferences) {

    /**
     * commit() blocks the caller until the file is written, unlike the apply() used by the puts;
     * its boolean result is discarded.
     */
    fun clear() {
        preferences.edit().clear().commit()
    }

    protected fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    protected fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    protected fun getString(key: String): String? {
        return preferences.getString(key, "")
    }

    /**
     * Lets a subclass pick a default other than "", as OrderPreferences does for the tip type.
     */
    protected fun getString(key: String, defValue: String): String? {
        return preferences.getString(key, defValue)
    }

    protected fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    protected fun getInt(key: String): Int {
        return preferences.getInt(key, 0)
    }

    protected fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    protected fun getLong(key: String): Long {
        return preferences.getLong(key, 0)
    }

    protected fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    protected fun getFloat(key: String): Float {
        return preferences.getFloat(key, 0.0f)
    }

    protected fun putFloat(key: String, value: Float) {
        preferences.edit().putFloat(key, value).apply()
    }
}
