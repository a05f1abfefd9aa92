/*
 * Gives AppCompatActivity and Activity short helpers for starting activities, showing the up
 * button, hiding the soft keyboard, finding the root view, and showing long toasts or a blocking
 * spinner dialog. Each helper acts on the receiver's own context and views.
 */
package com.briritia.taxiclient.utils.extensions

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.briritia.taxiclient.R

inline fun AppCompatActivity.startActivity(activityClass: Class<out AppCompatActivity>) =
    startActivity(Intent(this, activityClass))

fun AppCompatActivity.addHomeButton(@DrawableRes image: Int) {
    supportActionBar?.setHomeAsUpIndicator(image)
    supportActionBar?.setHomeButtonEnabled(true)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
}

fun AppCompatActivity.hideKeyboard() {
    // Does nothing when no view has focus, because the window token comes from the focused view.
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    val currentFocusView = currentFocus

    currentFocusView ?: return
    inputMethodManager ?: return

    inputMethodManager.hideSoftInputFromWindow(
        currentFocusView.windowToken,
        InputMethodManager.RESULT_UNCHANGED_SHOWN
    )
}

/**
 * Returns the content frame's first child, which is the layout root set by setContentView.
 */
fun AppCompatActivity.getRootView(): View =
    (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

fun AppCompatActivity.showLongToast(@StringRes id: Int) =
    showLongToast(getString(id))

fun AppCompatActivity.showLongToast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/**
 * The dialog is shown before it is returned, so the caller must keep the reference to dismiss it.
 * It cannot be cancelled by the back key or by a touch outside.
 */
fun Activity.showProgressDialog(): ProgressDialog {
    return ProgressDialog(this).apply {
        setTitle(getString(R.string.please_wait))
        setCancelable(false)
        isIndeterminate = true
        setProgressStyle(ProgressDialog.STYLE_SPINNER)
        show()
    }
}
