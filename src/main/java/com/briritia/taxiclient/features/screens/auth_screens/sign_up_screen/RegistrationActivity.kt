/*
 * Sign-up screen that collects a phone number, a password and its copy, and a country, and hands
 * them to the presenter only after the offer dialog reports its result. The presenter drives the
 * phone field's input mask through setupPhoneEditInputMask and calls back the loading, error and
 * success methods. The phone field may be prefilled from the device's line number when phone-state
 * permission has already been granted.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_screen

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.OfferDialogFragment
import com.briritia.taxiclient.features.screens.auth_screens.sign_up_code_screen.RegistrationCodeActivity
import com.briritia.taxiclient.utils.extensions.addHomeButton
import com.briritia.taxiclient.utils.extensions.showLongSnackbar
import com.hbb20.CountryCodePicker
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.tbruyelle.rxpermissions2.RxPermissions

class RegistrationActivity : MvpAppCompatActivity(), RegistrationActivityView {
    /**
     * Current mask listener; kept so it can be detached before a different country's mask is
     * installed.
     */
    private var textChangeListener: MaskedTextChangedListener? = null
    private lateinit var phoneEdit: EditText
    private lateinit var passwordEdit: EditText
    private lateinit var passwordCopyEdit: EditText
    private lateinit var countryCodeSelector: CountryCodePicker
    private lateinit var rxPermissions: RxPermissions
    private lateinit var txPolicy: TextView
    /**
     * Non-null only while a loading dialog built by showLoadingDialog is on screen.
     */
    private var progressDialog: ProgressDialog? = null

    @InjectPresenter
    lateinit var presenter: RegistrationActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        rxPermissions = RxPermissions(this)
        findViews()
        // setupViews must follow findViews because it uses the lateinit fields. Afterwards, an
        // OfferDialogFragment found by its tag is given a fresh callback, so accepting a restored
        // dialog still triggers signUp on this instance.
        setupViews()

        (supportFragmentManager.findFragmentByTag("OfferDialogFragment") as OfferDialogFragment?)?.setOfferResultCallback {
            signUp()
        }
    }

    private fun findViews() {
        phoneEdit = findViewById(R.id.edit_phone_registration_activity)
        passwordEdit = findViewById(R.id.edit_password_registration_activity)
        passwordCopyEdit = findViewById(R.id.edit_password_copy_registration_activity)
        countryCodeSelector = findViewById(R.id.country_code_selector)
        txPolicy = findViewById(R.id.txPolicy)
        txPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupViews() {
        setupToolbar()
        setupSendButtonClickListener()
        initEditTextMask()
        fillUserPhoneIfReadPhoneStatePermissionGranted()
    }

    private fun setupToolbar() {
        val actionBar = supportActionBar
        setupToolbarAppearance(actionBar)
        addHomeButton(R.drawable.ic_back)
    }

    private fun setupToolbarAppearance(actionBar: ActionBar?) {
        actionBar?.setTitle(R.string.registration_activity_tooblar_title)
    }

    private fun setupSendButtonClickListener() {
        // Registration is not started here; signUp runs only from the offer dialog's result
        // callback.
        findViewById<View>(R.id.button_send_login_activity).setOnClickListener {
            val dialog = OfferDialogFragment()
            dialog.show(supportFragmentManager, "OfferDialogFragment")
            dialog.setOfferResultCallback { signUp() }
        }
    }

    private fun signUp() {
        val phone = phoneEdit.text.toString()
        val password = passwordEdit.text.toString()
        val passwordCopy = passwordCopyEdit.text.toString()
        // Passes the raw field text as displayed, plus the picker's country name code.
        presenter.signUp(phone, password, passwordCopy, countryCodeSelector.selectedCountryNameCode)
    }

    private fun initEditTextMask() {
        countryCodeSelector.setOnCountryChangeListener {
            presenter.newCountrySelected(countryCodeSelector.selectedCountryNameCode, countryCodeSelector.selectedCountryCode)
        }
        // Initial call so the mask matches the picker's default country before the user changes
        // it; the listener above covers later changes.
        presenter.newCountrySelected(countryCodeSelector.selectedCountryNameCode, countryCodeSelector.selectedCountryCode)
    }

    override fun setupPhoneEditInputMask(phoneMask: String, countryCode: String?) {
        // Clears the field before swapping listeners, so text formatted under the old mask is not
        // reinterpreted by the new one.
        phoneEdit.setText("")

        if (textChangeListener != null) {
            phoneEdit.removeTextChangedListener(textChangeListener)
        }

        // The same listener serves as both text watcher and focus listener; the true argument
        // turns on the mask's autocomplete.
        textChangeListener = MaskedTextChangedListener(phoneMask, true, phoneEdit, null, null)
        phoneEdit.run {
            addTextChangedListener(textChangeListener)
            onFocusChangeListener = textChangeListener
        }

        // Set last so the country code is entered through the new mask.
        phoneEdit.setText(countryCode)
    }

    private fun fillUserPhoneIfReadPhoneStatePermissionGranted() {
        if (rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            fillUserPhone()
        }
    }

    private fun fillUserPhone() {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val phoneNumber = telephonyManager.line1Number
        // line1Number may be null, blank or contain '?'; only a value that passes all three checks
        // overwrites the field.
        if (phoneNumber != null && phoneNumber.isNotBlank() && !phoneNumber.contains("?")) {
            phoneEdit.setText(phoneNumber)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The back arrow closes the screen; the super call still runs for every item.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showError(id: Int) {
        showLongSnackbar(id)
    }

    override fun showError(message: String) {
        showLongSnackbar(message)
    }

    override fun showLoadingDialog() {
        progressDialog = ProgressDialog(this).apply {
            setTitle(R.string.registration_activity_progress_dialog_title)
        }
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    override fun hideLoadingDialog() {
        // The dialog is dismissed, since showLoadingDialog builds a new instance every time.
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroy() {
        // Dismisses any open progress dialog so it does not outlive the activity's window.
        hideLoadingDialog()
        super.onDestroy()
    }

    override fun onSuccessfulRegistration() {
        // The next screen receives the phone number as it is shown in the field, including any
        // mask formatting.
        startActivity(RegistrationCodeActivity.newIntent(this, phoneEdit.text.toString()))
    }
}
