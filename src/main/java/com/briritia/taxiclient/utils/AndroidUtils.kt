package com.briritia.taxiclient.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.JvmStatic

class AndroidUtils {
    companion object {
        /**
         * Hides the soft keyboard from the focused view, or from the window when nothing has
         * focus.
         */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val view = activity.currentFocus ?: activity.window.decorView
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
