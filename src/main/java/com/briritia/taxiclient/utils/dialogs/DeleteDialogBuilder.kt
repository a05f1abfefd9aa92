/*
 * Collects delete-dialog settings into one Bundle under the key names defined by
 * DeleteDialogFragment, so that the bundle can become that fragment's arguments. Each setter
 * overwrites any earlier value for its key, and keys that are never set stay absent.
 */
package com.briritia.taxiclient.utils.dialogs

import android.os.Bundle
import com.briritia.taxiclient.utils.dialogs.DeleteDialogFragment.Companion.EXTRA_CANCEL_BUTTON
import com.briritia.taxiclient.utils.dialogs.DeleteDialogFragment.Companion.EXTRA_ITEM_POSITION
import com.briritia.taxiclient.utils.dialogs.DeleteDialogFragment.Companion.EXTRA_MESSAGE
import com.briritia.taxiclient.utils.dialogs.DeleteDialogFragment.Companion.EXTRA_TITLE
import com.briritia.taxiclient.utils.dialogs.DeleteDialogFragment.Companion.EXTRA_YES_BUTTON

class DeleteDialogBuilder {
    /**
     * alert passes this bundle unchanged to DeleteDialogFragment.newInstance.
     */
    val bundle = Bundle()

    fun message(message: String) {
        bundle.putString(EXTRA_MESSAGE, message)
    }

    fun title(title: String) {
        bundle.putString(EXTRA_TITLE, title)
    }

    fun yesButton(yesButton: String) {
        bundle.putString(EXTRA_YES_BUTTON, yesButton)
    }

    fun cancelButton(cancelButton: String) {
        bundle.putString(EXTRA_CANCEL_BUTTON, cancelButton)
    }

    fun deleteAt(position: Int) {
        bundle.putInt(EXTRA_ITEM_POSITION, position)
    }
}
