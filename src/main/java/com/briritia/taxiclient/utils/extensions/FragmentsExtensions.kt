/*
 * Fragment counterparts of the activity helpers for starting activities, showing long toasts and
 * showing a blocking spinner dialog, all built on the fragment's context.
 */
package com.briritia.taxiclient.utils.extensions

import android.app.ProgressDialog
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.briritia.taxiclient.R

inline fun Fragment.startActivity(activityClass: Class<out AppCompatActivity>) =
        startActivity(Intent(context, activityClass))

inline fun Fragment.showLongToast(@StringRes id: Int) =
    Toast.makeText(context, id, Toast.LENGTH_LONG).show()

inline fun Fragment.showLongToast(text: String) =
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()

fun Fragment.showProgressDialog(): ProgressDialog {
    // Built on the fragment's context, which is null once the fragment is detached. The dialog is
    // already showing when it is returned and cannot be cancelled by the user.
    return ProgressDialog(context).apply {
        setTitle(getString(R.string.please_wait))
        setCancelable(false)
        isIndeterminate = true
        setProgressStyle(ProgressDialog.STYLE_SPINNER)
        show()
    }
}
