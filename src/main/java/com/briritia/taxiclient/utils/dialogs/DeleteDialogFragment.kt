/*
 * Shows a two-button confirmation AlertDialog whose texts come from the fragment's arguments
 * Bundle, and reports which button was pressed to the target fragment. newInstance attaches the
 * Bundle, and onCreateDialog hands a fresh builder to buildDialog, which binds the message, the
 * title and both buttons. Each button's click calls setResult with its own request code. The item
 * position travels in the result Intent, so the target can tell which item the answer is about.
 */
package com.briritia.taxiclient.utils.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.briritia.taxiclient.R

class DeleteDialogFragment : DialogFragment() {

    companion object {
        /**
         * Results are told apart by request code, not by result code: both buttons send RESULT_OK,
         * with 255 for yes and 254 for cancel.
         */
        const val REQUEST_CODE_CONFIRM = 255
        const val REQUEST_CODE_CANCEL = 254
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_TITLE = "title"
        const val EXTRA_YES_BUTTON = "yes"
        const val EXTRA_CANCEL_BUTTON = "cancel"
        const val EXTRA_ITEM_POSITION = "item_position"

        fun newInstance(
            builderArgs: Bundle
        ): DialogFragment {
            val fragment = DeleteDialogFragment()
            fragment.arguments = builderArgs
            return fragment
        }
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val builder = AlertDialog.Builder(context)

        buildDialog(builder)

        return builder.create()
    }

    private fun buildDialog(builder: AlertDialog.Builder) {
        // Without arguments, the dialog is built with no title, message or buttons.
        val arguments = arguments ?: return

        bindMessage(builder, arguments)
        bindTitle(builder, arguments)
        addYesButton(builder, arguments)
        addCancelButton(builder, arguments)
    }

    private fun bindMessage(
        builder: AlertDialog.Builder,
        arguments: Bundle
    ) = arguments
        .getString(EXTRA_MESSAGE)
        ?.let { builder.setMessage(it) }

    private fun bindTitle(
        builder: AlertDialog.Builder,
        arguments: Bundle
    ) = arguments
        .getString(EXTRA_TITLE)
        ?.let { builder.setTitle(it) }

    private fun addYesButton(
        builder: AlertDialog.Builder,
        arguments: Bundle
    ) {
        // Falls back to the app's yes string when no label was given.
        val yesButton = arguments.getString(EXTRA_YES_BUTTON) ?: getString(R.string.yes)

        builder.setPositiveButton(yesButton) { _, _ -> setResult(REQUEST_CODE_CONFIRM) }
    }

    private fun addCancelButton(
        builder: AlertDialog.Builder,
        arguments: Bundle
    ) {
        val cancelButton = arguments.getString(EXTRA_CANCEL_BUTTON) ?: getString(R.string.no)

        builder.setNegativeButton(cancelButton) { _, _ -> setResult(REQUEST_CODE_CANCEL) }
    }

    // Reports the chosen button and the item position back to the target fragment
    private fun setResult(requestCode: Int) {
        // If deleteAt was never called, Bundle.getInt yields 0, so the position sent back is 0.
        val data = Intent().apply {
            putExtra(
                EXTRA_ITEM_POSITION,
                arguments?.getInt(EXTRA_ITEM_POSITION)
            )
        }

        targetFragment?.onActivityResult(
            requestCode,
            Activity.RESULT_OK,
            data
        )
    }
}
