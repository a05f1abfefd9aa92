/*
 * Builds confirm-or-dismiss AlertDialogs from a builder preset with no-op positive and negative
 * buttons, plus chainable setters that attach real handlers.
 */
package com.briritia.taxiclient.utils.extensions

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.briritia.taxiclient.R

fun AppCompatActivity.createConfirmOrDismissDialog(): AlertDialog.Builder =
    AlertDialog.Builder(this).apply {
        // These are placeholders: onPositiveClick and onNegativeClick set the same labels again,
        // and the later setter's listener replaces these empty ones.
        setPositiveButton(R.string.confirm_dialog_fragment_positive_button) { _, _ -> }
        setNegativeButton(R.string.confirm_dialog_fragment_negative_button) { _, _ -> }
    }

fun AlertDialog.Builder.onPositiveClick(posClick: (DialogInterface) -> Unit) =
    this.setPositiveButton(R.string.confirm_dialog_fragment_positive_button) { di, _ ->
        posClick(di)
    }

fun AlertDialog.Builder.onNegativeClick(negClick: (DialogInterface) -> Unit) =
    this.setNegativeButton(R.string.confirm_dialog_fragment_negative_button) { di, _ ->
        negClick(di)
    }

fun AlertDialog.Builder.onDismiss(onDismiss: (DialogInterface) -> Unit) =
    this.setOnDismissListener {
        onDismiss(it)
    }
