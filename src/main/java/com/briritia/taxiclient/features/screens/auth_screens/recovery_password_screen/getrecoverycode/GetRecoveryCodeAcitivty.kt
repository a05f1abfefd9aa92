/*
 * Drives the password-recovery screen, where the user enters a phone number to request a recovery
 * code. onCreate finds the views, builds the toolbar and asks the presenter for a mask for the
 * current country. It then wires the send button and, if READ_PHONE_STATE is already granted, asks
 * the presenter to prefill the phone. The presenter answers through the view callbacks: it swaps
 * the input mask, fills the phone, shows or hides a progress dialog, reports errors, or opens
 * SendRecoveryPasswordActivity once the code request succeeds.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.getrecoverycode

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.recoverpassword.SendRecoveryPasswordActivity
import com.briritia.taxiclient.utils.extensions.addHomeButton
import com.briritia.taxiclient.utils.extensions.showLongSnackbar
import com.hbb20.CountryCodePicker
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.tbruyelle.rxpermissions2.RxPermissions

class GetRecoveryCodeAcitivty : MvpAppCompatActivity(), GetRecoverCodeActivityView {

    @InjectPresenter
    lateinit var presenter: GetRecoverCodeActivityPresenter

    private lateinit var rxPermissions: RxPermissions
    private lateinit var phoneEdit: EditText
    private lateinit var sendButton: Button
    private var progressDialog: ProgressDialog? = null
    /**
     * Kept so the previous mask listener can be detached before a new one is attached; otherwise
     * both masks would reformat the same text.
     */
    private var textChangeListener: MaskedTextChangedListener? = null
    private lateinit var countryCodeSelector: CountryCodePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_recovery_code)
        // Created before tryToFillUserPhone, which reads it.
        rxPermissions = RxPermissions(this)
        // Must run first, because every later setup step reads phoneEdit, sendButton or
        // countryCodeSelector.
        findViews()
        setupToolbar()
        setupPhoneEditInputMask()
        setupSendButtonClickListener()
        tryToFillUserPhone()
    }

    private fun findViews() {
        phoneEdit = findViewById(R.id.edit_activity_send_confirmation_code)
        sendButton = findViewById(R.id.button_send_activity_recovery_code)
        countryCodeSelector = findViewById(R.id.country_code_selector)
    }

    private fun setupToolbar() {
        supportActionBar?.setTitle(R.string.password_recovery_activity_toolbar_title)
        addHomeButton(R.drawable.ic_back)
    }

    private fun setupPhoneEditInputMask() {
        countryCodeSelector.setOnCountryChangeListener {
            presenter.newCountrySelected(countryCodeSelector.selectedCountryNameCode, countryCodeSelector.selectedCountryCode)
        }
        // The change listener fires only on later selections, so this call gives the initially
        // selected country its mask.
        presenter.newCountrySelected(countryCodeSelector.selectedCountryNameCode, countryCodeSelector.selectedCountryCode)
    }

    override fun setupPhoneEditInputMask(phoneMask: String, countryCode: String?) {
        // Cleared while the old listener is still attached, so the new mask starts from an empty
        // field.
        phoneEdit.setText("")
        textChangeListener?.let { phoneEdit.removeTextChangedListener(it) }
        val textChangeListener = MaskedTextChangedListener(phoneMask, true, phoneEdit, null, null)
        this.textChangeListener = textChangeListener
        this.phoneEdit.addTextChangedListener(textChangeListener)
        // The same listener also reacts to focus changes, so focus events follow the new mask.
        this.phoneEdit.onFocusChangeListener = textChangeListener
        // Entered after the new listener is attached, so the country code is formatted by the new
        // mask; a null code leaves the field empty.
        phoneEdit.setText(countryCode)
    }

    private fun setupSendButtonClickListener() {
        sendButton.setOnClickListener {
            onSendButtonClick()
        }
    }

    private fun onSendButtonClick() {
        val phoneNumber = phoneEdit.text.toString()
        // Sends the field text as displayed, mask formatting included, together with the
        // selector's country name code, not its dialling code.
        presenter.sendPasswordRecoveryCode(phoneNumber, countryCodeSelector.selectedCountryNameCode)
    }

    private fun tryToFillUserPhone() {
        // Only checks an existing grant and never requests the permission, so without it the field
        // stays as the mask left it.
        if (rxPermissions.isGranted(android.Manifest.permission.READ_PHONE_STATE)) {
            presenter.fillUserPhoneNumber(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // The home button finishes the activity but still returns the superclass result.
        return super.onOptionsItemSelected(item)
    }

    override fun fillUserPhone(phone: String) {
        phoneEdit.setText(phone)
    }

    override fun showError(error: Int) {
        showLongSnackbar(error)
    }

    override fun showError(message: String) {
        showLongSnackbar(message)
    }

    override fun showLoading() {
        // Dismisses any dialog already showing, so repeated showLoading calls do not stack
        // dialogs.
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(this).apply {
            setTitle(R.string.send_recover_code_activity_progress_dialog_title)
        }
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroy() {
        // Dismisses an open progress dialog so it does not outlive the activity.
        hideLoading()
        super.onDestroy()
    }

    override fun onSuccessfulRecoveryCodeRequest() {
        hideLoading()
        // Passes the phone as currently shown in the field to the next screen.
        startActivity(SendRecoveryPasswordActivity.newIntent(this,phoneEdit.text.toString()))
    }
}
