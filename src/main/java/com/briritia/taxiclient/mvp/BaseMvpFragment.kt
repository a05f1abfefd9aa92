/*
 * Base fragment that carries out the same BaseMvpView commands as the activity base: toasts, one
 * progress dialog, snackbars, hiding the keyboard and dialing. Unlike the activity, its setup
 * chain runs by itself from onViewCreated, in this order: toolbar, view lookup, view setup,
 * listeners, then postInit. The progress dialog and the action snackbar are kept in fields so the
 * matching hide calls and onDestroy can dismiss them.
 */
package com.briritia.taxiclient.mvp

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.CallSuper

import com.arellomobile.mvp.MvpAppCompatFragment
import com.briritia.taxiclient.utils.extensions.showLongToast
import com.briritia.taxiclient.utils.extensions.showProgressDialog
import com.briritia.taxiclient.utils.extensions.showLongSnackbar
import com.briritia.taxiclient.utils.extensions.showLongSnackbarWithAction
import com.google.android.material.snackbar.Snackbar

import timber.log.Timber

abstract class BaseMvpFragment : MvpAppCompatFragment(), BaseMvpView {

    /**
     * Holds the snackbar from showSnackbar for hideSnackbar; neither showError overload stores the
     * snackbar it shows here.
     */
    private var snackbar: Snackbar? = null
    private var noInternetSnackbar: Snackbar? = null

    open fun setupToolbar(savedInstanceState: Bundle?) {

    }

    @Deprecated("it called in onViewCreated " +
            "that can lead to NPE in presenter because presenter created earlier")
    open fun findViews(view: View) {}

    open fun setupViews() {}
    open fun setupListeners() {}
    open fun postInit() {}

    /**
     * Overrides must call super, or none of the setup hooks will run.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view, savedInstanceState)
    }

    /**
     * Toolbar setup comes first here, before findViews, unlike the activity. Because this runs on
     * every onViewCreated, the hooks run again against the new view each time the fragment's view
     * is recreated.
     */
    protected fun init(view: View, savedInstanceState: Bundle?) {
        setupToolbar(savedInstanceState)
        findViews(view)
        setupViews()
        setupListeners()
        postInit()
    }

    override fun showToast(stringId: Int) {
        showLongToast(stringId)
    }

    override fun showToast(message: String) {
        showLongToast(message)
    }

    private var progressBarDialog: ProgressDialog? = null

    /**
     * If dismissing the old dialog throws, the method returns without creating a new one. Errors
     * from creating the dialog are swallowed and the field stays as it was.
     */
    override fun showProgress() {
        try {
            progressBarDialog?.dismiss()
        } catch (th: Throwable) {
            return
        }

        try {
            if (progressBarDialog?.isShowing == true) return

        } catch (th: Throwable) {
            return
        }

        try {
            progressBarDialog = showProgressDialog()
        } catch (th: Throwable) {
        }
    }

    /**
     * hide() runs before dismiss(). If either one throws, the method returns early and keeps the
     * reference.
     */
    override fun hideProgress() {
        try {
            progressBarDialog?.hide()
        } catch (th: Throwable) {
            return
        }

        try {
            progressBarDialog?.dismiss()
        } catch (th: Throwable) {
            return
        }

        try {
            progressBarDialog = null
        } catch (th: Throwable) {

        }
    }

    /**
     * Cleanup happens in onDestroy, not onDestroyView, so the dialog reference survives view
     * recreation and is cleared only when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressBarDialog?.isShowing == true) {
            progressBarDialog?.dismiss()
        }
        progressBarDialog = null
    }

    override fun showError(message: String) {
        showLongSnackbar(message)
    }

    override fun showError(stringId: Int) {
        showLongSnackbar(stringId)
    }

    /**
     * The fragment's own view window is tried first, then the window of the focused view. A null
     * activity, view or focus throws inside the try and is only logged. So a missing focus still
     * leaves the first hide done.
     */
    override fun hideKeyboard() {
        Timber.d("hideKeyboard")
        try {
            val imm = activity!!.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            imm.hideSoftInputFromWindow(view!!.windowToken, 0)
            imm.hideSoftInputFromWindow(activity!!.currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            Timber.w(e, "hideKeyboard: error")
        }
    }

    override fun showSnackbar(messageResId: Int, actionResId: Int, clickListener: View.OnClickListener) {
        snackbar = showLongSnackbarWithAction(messageResId, actionResId, clickListener)
    }

    override fun changeNoInternetSnackbarVisibility(show: Boolean) {
        if (show) showNoInternetSnackbar() else hideNoInternetSnackbar()
    }

    protected fun showNoInternetSnackbar() {
    }

    protected fun hideNoInternetSnackbar() {
        Timber.v("hideNoInternetSnackbar")
    }

    /**
     * Only the snackbar from showSnackbar is dismissed; error snackbars are not tracked.
     */
    override fun hideSnackbar() {
        Timber.v("hideSnackbar")
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Resolves the string through the fragment's resources, so the fragment has to be attached to
     * a context.
     */
    override fun callToPhone(phoneStringId: Int) {
        val string = getString(phoneStringId)
        callToPhone(string)
    }

    override fun callToPhone(phone: String) {
        openCall(phone)
    }

    /**
     * "80291234567" becomes "375291234567" and then "+375291234567". Input that begins with + is
     * dialed as its trimmed value, with no + added.
     */
    private fun openCall(phone: String) {
        var psTel = phone.trim()
        // local "80" prefix becomes the country code
        if (psTel.startsWith("80")) psTel = "375" + psTel.removePrefix("80")
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", if (!phone.startsWith("+")) "+" + psTel else psTel, null)))
    }
}
