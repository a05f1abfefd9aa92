/*
 * Screen where the user types the confirmation code for the phone number passed in through
 * newIntent. The send button and the resend text both read that number back from the launching
 * intent and pass it to the presenter. The presenter answers through the view methods here: a
 * progress dialog while confirming, snackbars for errors and resend success, and a switch to the
 * drawer screen once the code is confirmed. The activity has to be started with newIntent so the
 * phone extra is present.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_code_screen

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity
import com.briritia.taxiclient.utils.extensions.addHomeButton
import com.briritia.taxiclient.utils.extensions.showLongSnackbar

/**
 * The activity for asking confirm code
 */
class RegistrationCodeActivity : MvpAppCompatActivity(), RegistrationCodeActivityView {

    /**
     * Assigned by the generated presenters binder, which writes this field directly, so it cannot
     * be private.
     */
    @InjectPresenter
    lateinit var presenter: RegistrationCodeActivityPresenter

    private lateinit var codeEdit: EditText

    private lateinit var resendCodeText: TextView

    /**
     * Null until the first showLoading; each showLoading creates a new dialog and overwrites this
     * reference.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Calls on activity creation
     * @param savedInstanceState saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // findViews must run after setContentView, and click listeners are set after findViews
        // because the send listener reads codeEdit.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_code)
        findViews()
        setupToolbar()
        setupClickListeners()
    }

    private fun findViews() {
        codeEdit = findViewById(R.id.edit_code_registration_code_activity)
        resendCodeText = findViewById(R.id.text_code_registration_code_activity)
    }

    private fun setupToolbar() {
        setupToolbarTitle()
        addHomeButton(R.drawable.ic_back)
    }

    private fun setupToolbarTitle() {
        supportActionBar?.setTitle(R.string.registration_code_activity_toolbar_title)
    }

    private fun setupClickListeners() {
        setupSendButtonClickListener()
        setupResendButtonClickListener()
    }

    private fun setupSendButtonClickListener() {
        findViewById<View>(R.id.button_send_registration_code_activity)
            .setOnClickListener {
                // If the phone extra is missing, the click does nothing and no error is shown.
                intent.getStringExtra(KEY_PHONE_NUMBER)
                    ?.let { phoneNumber -> presenter.sendConfirmCode(phoneNumber, codeEdit.text.toString()) }
            }
    }

    private fun setupResendButtonClickListener() {
        // Looks up the same view id already stored in resendCodeText.
        findViewById<View>(R.id.text_code_registration_code_activity)
            .setOnClickListener { resendConfirmationCode() }
    }

    /**
     * Closes activity after pressed "up" button
     * @param item item of menu that you push
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // super is still called for the home item, so the returned value always comes from the
        // superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun showError(messageId: Int) {
        showLongSnackbar(messageId)
    }

    override fun showError(message: String) {
        showLongSnackbar(message)
    }

    override fun showLoading() {
        progressDialog = ProgressDialog(this)

        progressDialog?.let {
            it.setTitle(R.string.registration_code_activity_code_confirmation_loading)
            // The user cannot cancel the dialog, so only hideLoading closes it.
            it.setCancelable(false)
            it.show()
        }
    }

    override fun hideLoading() {
        // Does nothing when showLoading was never called, since the reference is still null then.
        progressDialog?.let {
            it.dismiss()
        }
    }

    override fun onSuccessfulCodeConfirmation() {
        val intent = Intent(this, DrawerActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the existing back stack, so pressing back on
        // the drawer screen does not return to the auth screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onSuccessfulCodeResend() {
        showLongSnackbar(R.string.registration_code_activity_successful_code_resend)
    }

    private fun resendConfirmationCode() {
        // Requires the phone extra: the !! throws NullPointerException when it is missing, unlike
        // the send button, which skips.
        presenter.resendConfirmationCode(intent.getStringExtra(KEY_PHONE_NUMBER)!!)
    }

    companion object {

        private const val KEY_PHONE_NUMBER = "key_phone_number"

        /**
         * Returns intent with filled extras
         * @param phoneNumber phone number to send with confirmation
         * @param context context
         */
        fun newIntent(context: Context, phoneNumber: String): Intent {
            // The only shown way to put KEY_PHONE_NUMBER into the intent that both click handlers
            // read back.
            val intent = Intent(context, RegistrationCodeActivity::class.java)
            intent.putExtra(KEY_PHONE_NUMBER, phoneNumber)
            return intent
        }
    }
}
