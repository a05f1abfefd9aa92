/*
 * Wraps a ProgressDialog in a DialogFragment so that the fragment manager owns its lifecycle, with
 * an optional title and message. newInstance stores both strings in the arguments Bundle, and
 * onCreateDialog reads them back through bindDialog. A null title or message is stored as null and
 * then skipped, which leaves that part of the dialog unset.
 */
package com.briritia.taxiclient.utils.dialogs

import android.app.ProgressDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class LoadingDialogFragment : DialogFragment() {

    companion object {
        /**
         * These keys are private, so the arguments can only be filled through newInstance.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"

        fun newInstance(
            title: String?,
            message: String?
        ): DialogFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_TITLE, title)
            bundle.putString(EXTRA_MESSAGE, message)

            val fragment = LoadingDialogFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val dialog = ProgressDialog(context)

        bindDialog(dialog)

        return dialog
    }

    private fun bindDialog(dialog: ProgressDialog) {
        arguments?.let {
            bindTitle(dialog, it)
            bindMessage(dialog, it)
        }
    }

    private fun bindTitle(dialog: ProgressDialog, args: Bundle) =
        args.getString(EXTRA_TITLE)?.let { dialog.setTitle(it) }

    private fun bindMessage(dialog: ProgressDialog, args: Bundle) =
        args.getString(EXTRA_MESSAGE)?.let { dialog.setMessage(it) }
}
