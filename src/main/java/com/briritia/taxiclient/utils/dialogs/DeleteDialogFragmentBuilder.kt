/*
 * Runs a configuration block on a fresh DeleteDialogBuilder and wraps the resulting bundle in a
 * new DeleteDialogFragment.
 */
package com.briritia.taxiclient.utils.dialogs

import androidx.fragment.app.DialogFragment

fun alert(
    build: DeleteDialogBuilder.() -> Unit
): DialogFragment {
    val builder = DeleteDialogBuilder()

    builder.build()

    return DeleteDialogFragment.newInstance(builder.bundle)
}
