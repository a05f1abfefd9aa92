/*
 * Sign-in screen that collects a masked phone number, a country and a password, hands them to the
 * injected presenter and reacts to the LoginActivityView callbacks the presenter sends back.
 * onCreate first asks the presenter whether a session already exists, shows onboarding once per
 * install, and then finds the views and wires their listeners. Choosing a country makes the
 * presenter send back a phone mask, which resets the phone field. A successful login or an
 * existing session opens the drawer screen and finishes this one.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen

import android.Manifest.permission.READ_PHONE_STATE
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.getrecoverycode.GetRecoveryCodeAcitivty
import com.briritia.taxiclient.features.screens.auth_screens.sign_up_screen.RegistrationActivity
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.features.screens.onboarding.OnBoardingActivity
import com.briritia.taxiclient.utils.AndroidUtils
import com.briritia.taxiclient.utils.extensions.showLongSnackbar
import com.briritia.taxiclient.utils.extensions.startActivity
import com.hbb20.CountryCodePicker
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.tbruyelle.rxpermissions2.RxPermissions

class LoginActivity : MvpAppCompatActivity(), LoginActivityView {

    private lateinit var phoneEdit: EditText

    private lateinit var codeEdit: EditText

    private lateinit var btnLogin: View

    private lateinit var countryCodeSelector: CountryCodePicker

    private lateinit var txPolicy: TextView

    /**
     * Null until the first showLoading call; each call replaces it with a new dialog, and
     * hideDialog dismisses only the latest one.
     */
    private var progressDialog : ProgressDialog? = null

    /**
     * Kept so the previous mask listener can be detached before a new mask is installed.
     */
    private var textChangeListener: MaskedTextChangedListener? = null

    /**
     * Assigned by the MVP library inside super.onCreate, so it can only be used after that call.
     */
    @InjectPresenter
    lateinit var presenter: LoginActivityPresenter

    private lateinit var rxPermissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        rxPermissions = RxPermissions(this)

        // When a session exists, this reaches startDrawerActivity, which calls finish; isFinishing
        // then skips the onboarding check below.
        presenter.checkUserLoginStatus()

        // On the first start of an install the onboarding shows once over the sign-in screen.
        val accountPrefs = AccountPreferences(this)
        if (!isFinishing && !accountPrefs.onBoardingShown) {
            // The flag is saved before the onboarding starts, so onboarding is not shown again
            // even if the user leaves it at once.
            accountPrefs.onBoardingShown = true
            startActivity(OnBoardingActivity::class.java)
        }

        // The views must be found before setupViews runs, because the listeners and the country
        // selector read these lateinit fields and would otherwise throw
        // UninitializedPropertyAccessException.
        findViews()

        setupViews()
    }

    private fun findViews() {
        phoneEdit= findViewById(R.id.edit_phone_login_activity)
        codeEdit = findViewById(R.id.edit_password_login_activity)
        btnLogin = findViewById(R.id.button_send_login_activity)
        countryCodeSelector = findViewById(R.id.country_code_selector)
        txPolicy = findViewById(R.id.txPolicy)

        // Makes links inside the policy text respond to taps.
        txPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupViews() {
        setupToolbar()
        setupClickListeners()
        initCountrySelector()
    }

    private fun initCountrySelector() {
        countryCodeSelector.setOnCountryChangeListener {
            presenter.newCountrySelected(countryCodeSelector.selectedCountryNameCode, countryCodeSelector.selectedCountryCode)
        }
        // This direct call applies the mask for the picker's initial country, because the change
        // listener only fires on a later change.
        presenter.newCountrySelected(countryCodeSelector.selectedCountryNameCode, countryCodeSelector.selectedCountryCode)
    }

    /**
     * The field is cleared first so the new mask never reformats old text, and the old listener is
     * removed so two masks never edit the same field; the country code is then typed in so the
     * mask starts from it.
     */
    override fun setupPhoneEditInputMask(phoneMask: String, countryCode: String?) {
        phoneEdit.setText("")
        textChangeListener?.let{phoneEdit.removeTextChangedListener(it)}
        textChangeListener = MaskedTextChangedListener(phoneMask, true, phoneEdit, null, null)
        phoneEdit.addTextChangedListener(textChangeListener)
        // The same listener also handles focus changes, which the mask uses.
        phoneEdit.onFocusChangeListener = textChangeListener
        phoneEdit.setText(countryCode)
    }

    private fun setupToolbar() {
        supportActionBar?.setTitle(R.string.login_activity_toolbar_title)
    }

    private fun setupClickListeners() {
        setupRegistrationTextViewClickListener()
        setupPasswordRecoveryTextViewClickListener()
        setupSendButtonClickListener()
        // Any editor action on the password field, such as the keyboard's done key, submits the
        // form; returning true consumes the action.
        codeEdit.setOnEditorActionListener { _, _, _ ->
            login()
            true
        }
    }

    private fun setupRegistrationTextViewClickListener() {
        findViewById<View>(R.id.text_registration_code_activity).setOnClickListener {
            startActivity(RegistrationActivity::class.java)
        }
    }

    private fun setupPasswordRecoveryTextViewClickListener() {
        findViewById<View>(R.id.text_recover_pass_login_activity).setOnClickListener {
            startActivity(GetRecoveryCodeAcitivty::class.java)
        }
    }

    private fun setupSendButtonClickListener() {
        btnLogin.setOnClickListener {
            login()
        }
    }

    /**
     * Sends the raw field text together with the picker's country name code; formatting and
     * validation happen in the presenter.
     */
    private fun login() {
        AndroidUtils.hideKeyboard(this)
        val phone = phoneEdit.text.toString()
        val code = codeEdit.text.toString()
        presenter.login(phone, code, countryCodeSelector.selectedCountryNameCode)
    }

    /**
     * Reads the device number only when READ_PHONE_STATE is held; otherwise it asks for the
     * permission and continues in onPermissionResult.
     */
    private fun fillUserPhoneIfReadPhoneStatePermissionGranted() {
        if (rxPermissions.isGranted(READ_PHONE_STATE)) {
            presenter.fillUserPhoneNumber(this)
        } else {
            val observable = rxPermissions.request(READ_PHONE_STATE)
            observable.subscribe { onPermissionResult(it) }
        }
    }

    fun onPermissionResult(granted: Boolean) {
        when(granted) {
            true -> presenter.fillUserPhoneNumber(this)
            // A refusal leaves the phone field as it is.
            false -> { }
        }
    }

    override fun onSuccessfulLogin() {
        startDrawerActivity()
    }

    override fun fillUserPhone(userPhone: String) {
        phoneEdit.setText(userPhone)
    }

    override fun showError(errorMessageResId: Int) {
        showLongSnackbar(errorMessageResId)
    }

    override fun showError(errorMessage: String) {
        showLongSnackbar(errorMessage)
    }

    override fun showLoading() {
        progressDialog = ProgressDialog(this).apply { setTitle(R.string.login_activity_progress_dialog_title) }
        progressDialog?.show()
    }

    override fun hideDialog() {
        progressDialog?.dismiss()
    }

    /**
     * finish removes the sign-in screen, so pressing back does not return to it.
     */
    override fun startDrawerActivity() {
        startActivity(Intent(this, DrawerActivity::class.java))
        finish()
    }
}
