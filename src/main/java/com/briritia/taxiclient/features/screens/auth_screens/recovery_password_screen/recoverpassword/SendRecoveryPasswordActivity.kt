/*
 * A password-reset screen that collects a phone number, a recovery code, a new password typed
 * twice and the selected country, and passes them to the presenter. Startup runs in a fixed order:
 * views are looked up, the toolbar is configured, then the phone mask and click handlers are set
 * up. Country changes go to the presenter, which calls back into setupPhoneEditInputMask. A
 * send-button press goes to setNewPassword, and the presenter answers through the loading, error
 * and success callbacks.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.recoverpassword

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen.LoginActivity
import com.briritia.taxiclient.utils.extensions.addHomeButton
import com.briritia.taxiclient.utils.extensions.showLongSnackbar
import com.hbb20.CountryCodePicker
import com.redmadrobot.inputmask.MaskedTextChangedListener

class SendRecoveryPasswordActivity : MvpAppCompatActivity(), SendPasswordRecoveryView {

    companion object {
        private const val KEY_PHONE_NUMBER = "phone_number"

        /**
         * The number stored under KEY_PHONE_NUMBER is read back by fillUserPhone and placed in the
         * phone field.
         */
        fun newIntent(context: Context, phoneNumber: String): Intent =
            Intent(context, SendRecoveryPasswordActivity::class.java).apply {
                putExtra(KEY_PHONE_NUMBER, phoneNumber)
            }
    }

    /**
     * Moxy fills this field during super.onCreate through
     * SendRecoveryPasswordActivity$$PresentersBinder, so it is usable from findViews onward.
     */
    @InjectPresenter
    lateinit var presenter: SendPasswordRecoveryPresenter

    private lateinit var phoneEdit: EditText
    private lateinit var codeEdit: EditText
    private lateinit var passwordCopyEdit: EditText
    private lateinit var passwordEdit: EditText
    private lateinit var sendButton: Button
    private var textChangeListener: MaskedTextChangedListener? = null
    private lateinit var countryCodeSelector: CountryCodePicker
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_recovery_password)
        // This must run before setupToolbar and setupViews, because those touch the lateinit views
        // and would throw if they were not yet assigned.
        findViews()
        setupToolbar()
        setupViews()
    }

    private fun findViews() {
        phoneEdit = findViewById(R.id.edit_phone_send_recovery_password_activity)
        codeEdit = findViewById(R.id.edit_code_send_recovery_code_activity)
        passwordCopyEdit = findViewById(R.id.edit_password_copy_send_recovery_code_activity)
        passwordEdit = findViewById(R.id.edit_password_send_recovery_code_activity)
        sendButton = findViewById(R.id.button_send_recovery_password_activity)
        countryCodeSelector = findViewById(R.id.country_code_selector)
    }

    private fun setupToolbar() {
        supportActionBar?.apply {
            setTitle(R.string.password_recovery_activity_toolbar_title)
        }
        addHomeButton(R.drawable.ic_back)
    }

    private fun setupViews() {
        initEditTextMask()
        // This runs after initEditTextMask, so if the presenter applies a mask during that call,
        // the number from the intent is entered through that mask.
        fillUserPhone()
        setupClickListeners()
    }

    private fun initEditTextMask() {
        countryCodeSelector.run {
            setOnCountryChangeListener {
                presenter.newCountrySelected(
                    selectedCountryNameCode,
                    selectedCountryCode
                )
            }
            // The country selected at startup is reported once by hand, because the change
            // listener only fires on later selections.
            presenter.newCountrySelected(
                selectedCountryNameCode,
                selectedCountryCode
            )
        }
    }

    override fun setupPhoneEditInputMask(phoneMask: String, countryCode: String?) {
        phoneEdit.setText("")
        // The previous mask listener is removed first so that only one formatter rewrites the
        // text, and the new listener is stored so the next country change can remove it.
        textChangeListener?.let { phoneEdit.removeTextChangedListener(it) }
        val listener =
            MaskedTextChangedListener(
                phoneMask, true,
                phoneEdit, null, null
            )
        textChangeListener = listener
        phoneEdit.run {
            addTextChangedListener(listener)
            // The listener also reacts to focus changes, so it is set as the focus listener as
            // well as the text watcher.
            onFocusChangeListener = listener
        }
        // The country code is entered through the new mask, so the field starts already formatted
        // for the selected country.
        phoneEdit.setText(countryCode)
    }

    private fun fillUserPhone() {
        intent.getStringExtra(KEY_PHONE_NUMBER)?.let { phoneEdit.setText(it) }
    }

    private fun setupClickListeners() {
        sendButton.setOnClickListener { onSendButtonClickListener() }
    }

    private fun onSendButtonClickListener() {
        presenter.setNewPassword(
            phoneEdit.text.toString(),
            codeEdit.text.toString(),
            passwordEdit.text.toString(),
            passwordCopyEdit.text.toString(),
            countryCodeSelector.selectedCountryNameCode
        )
    }

    /**
     * After finishing on the home button, the method still returns the superclass result rather
     * than true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This overload takes a string resource id, while the next one takes ready-made text.
     */
    override fun showError(message: Int) {
        showLongSnackbar(message)
    }

    override fun showError(message: String) {
        showLongSnackbar(message)
    }

    override fun showLoading() {
        // Each call replaces the stored dialog, dismissing the previous one first.
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(this).apply {
            setTitle(R.string.send_recovery_password_progress_dialog_title)
        }
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
        // The reference is cleared so that a later showLoading does not dismiss a dialog that is
        // already gone.
        progressDialog = null
    }

    override fun onSuccessfulPasswordReset() {
        AlertDialog.Builder(this)
            .setMessage(R.string.send_recovery_password_activity_success_dialog_message)
            .setPositiveButton(R.string.okay) { _, _ ->
                startLoginActivity()
            }
            .create()
            .show()
    }

    private fun startLoginActivity() = Intent(this, LoginActivity::class.java).run {
        // With CLEAR_TOP, if LoginActivity is already on the back stack, every activity above it,
        // this one included, is finished.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(this)

    }

}
