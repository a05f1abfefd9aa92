/*
 * Base activity that carries out the shared BaseMvpView commands: toasts, a single progress
 * dialog, error and action snackbars, hiding the keyboard and opening the phone dialer. It hooks
 * into the lifecycle only through onPostCreate, which calls setupToolbar(savedInstanceState) once
 * creation is done. The separate init chain runs only when a subclass calls it. The progress
 * dialog and some of the snackbars are kept in nullable fields. That lets the hide methods and
 * onDestroy dismiss them and drop the references.
 */
package com.briritia.taxiclient.mvp

import android.content.Intent
import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper

import com.arellomobile.mvp.MvpAppCompatActivity
import com.briritia.taxiclient.utils.AndroidUtils
import com.briritia.taxiclient.utils.extensions.showLongToast
import com.briritia.taxiclient.utils.extensions.showProgressDialog
import com.briritia.taxiclient.utils.extensions.showLongSnackbar
import com.briritia.taxiclient.utils.extensions.showLongSnackbarWithAction
import com.google.android.material.snackbar.Snackbar

import timber.log.Timber

abstract class BaseMvpActivity : MvpAppCompatActivity(),
    BaseMvpView {

    /**
     * Holds the snackbar shown by showError(String) or showSnackbar so hideSnackbar can dismiss
     * it; showError(Int) does not store the snackbar it shows.
     */
    private var snackbar: Snackbar? = null
    private var noInternetSnackbar: Snackbar? = null


    open fun setupToolbar(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate and onStart have finished, so toolbar setup sees whatever the
        // subclass built in onCreate.
        setupToolbar(savedInstanceState)
    }

    open fun findViews() {}
    open fun setupViews() {}
    open fun setupClickListeners() {}
    open fun setupToolbar() {}
    open fun postInit(savedInstanceState: Bundle?) {}

    /**
     * Nothing in this class calls this; a subclass must call it itself. The hooks run in this
     * fixed order, so views are found before they are set up and listeners attached. The
     * setupToolbar() called here is the no-argument overload, not the one onPostCreate calls.
     */
    fun init(savedInstanceState: Bundle?) {
        findViews()
        setupViews()
        setupToolbar()
        setupClickListeners()
        postInit(savedInstanceState)
    }

    override fun showToast(stringId: Int) {
        showLongToast(stringId)
    }

    override fun showToast(message: String) {
        showLongToast(message)
    }

    private var progressBarDialog: ProgressDialog? = null


    /**
     * Any existing dialog is dismissed first, so only one dialog is referenced at a time. If
     * dismissing throws, the method returns without showing a new one. A failure while creating
     * the dialog is swallowed and the field keeps its old value.
     */
    override fun showProgress() {
        try {
            progressBarDialog?.dismiss()
        } catch (th: Throwable) {
            return
        }

        try {
            if (progressBarDialog?.isShowing == true)
                return

        } catch (th: Throwable) {
            return
        }

        try {
            progressBarDialog = showProgressDialog()
        } catch (th: Throwable) {
        }
    }

    /**
     * If dismiss throws, the method returns early and the reference is kept, so a later hide or
     * onDestroy can try again.
     */
    override fun hideProgress() {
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
     * Dismisses a dialog that is still visible, so it is not left attached to a destroyed
     * activity, then drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressBarDialog?.isShowing == true) {
            progressBarDialog?.dismiss()
        }
        progressBarDialog = null
    }

    override fun showError(message: String) {
        snackbar = showLongSnackbar(
            message
        )
    }

    override fun showError(stringId: Int) {
        showLongSnackbar(stringId)
    }

    override fun hideKeyboard() {
        Timber.d("hideKeyboard")
        AndroidUtils.hideKeyboard(this)
    }

    override fun showSnackbar(messageResId: Int, actionResId: Int, clickListener: View.OnClickListener) {
        snackbar = showLongSnackbarWithAction(messageResId, actionResId, clickListener)
    }

    override fun changeNoInternetSnackbarVisibility(show: Boolean) {
        if (show) {
            showNoInternetSnackbar()
        } else {
            hideNoInternetSnackbar()
        }
    }

    protected fun showNoInternetSnackbar() {
    }

    protected fun hideNoInternetSnackbar() {
        Timber.v("hideNoInternetSnackbar")
    }

    /**
     * Only the snackbar held in the field is dismissed; one shown by showError(Int) stays on
     * screen until it times out.
     */
    override fun hideSnackbar() {
        Timber.v("hideSnackbar")
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Resolves the resource to text and takes the same dialing path as a literal number.
     */
    override fun callToPhone(phoneStringId: Int) {
        callToPhone(getString(phoneStringId))
    }

    override fun callToPhone(phone: String) {
        openCall(phone, true)
    }

    /**
     * Builds a tel: URI and fires ACTION_DIAL, which only pre-fills the dialer. When addPlus is
     * true, a leading + is added unless one is already there. For example, " 80291234567 " trims
     * to "80291234567", becomes "375291234567", then "+375291234567".
     */
    private fun openCall(phone: String, addPlus: Boolean) {
        var psTel = phone.trim()
        // local "80" prefix becomes the country code
        if (psTel.startsWith("80"))
            psTel = "375" + psTel.removePrefix("80")

        startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", if (addPlus && !psTel.startsWith("+")) "+" + psTel else psTel, null)
            )
        )
    }
}
