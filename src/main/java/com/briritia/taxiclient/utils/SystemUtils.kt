/*
 * Wraps API-level checks, copying plain text to the clipboard, and opening the dialer with a phone
 * number.
 */
package com.briritia.taxiclient.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

fun hasApi(api: Int) = Build.VERSION.SDK_INT >= api
fun hasQ() = hasApi(Build.VERSION_CODES.Q)
fun hasN() = hasApi(Build.VERSION_CODES.N)
fun hasR() = hasApi(Build.VERSION_CODES.R)

/**
 * Replaces the primary clip with a plain-text clip under the given label.
 */
fun copyTextToClipboard(context: Context, label: String, text: String){
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
}

fun openPhoneCall(activity: Activity, phone: String) {
    val callString = phone.let {
        // Numbers longer than four characters get a leading "+" if they lack one, so "12345"
        // becomes "+12345", while a short code such as "112" stays as it is.
        if (it.length > 4 && !it.startsWith("+")) {
            "+$it"
        } else it
    }
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
    val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", callString, null))
    activity.startActivity(intent)
}
