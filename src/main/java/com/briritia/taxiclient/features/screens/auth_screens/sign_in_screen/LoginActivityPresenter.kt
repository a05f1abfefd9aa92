/*
 * Holds the sign-in logic behind LoginActivity: it checks for an existing session, offers the
 * device's phone number, validates the input and sends the login request through the interactor.
 * Validation uses formatPhoneNumber, isPhoneNumberValid and isPasswordValid from the base class,
 * and the request starts only if both checks pass. The request runs on the IO scheduler and
 * reports on the main thread, where a success hides the dialog and reports the login, and a
 * failure is turned into a message. A new request disposes the previous one, and the presenter's
 * destruction disposes the current one.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen

import android.content.Context
import android.telephony.TelephonyManager
import com.arellomobile.mvp.InjectViewState
import com.briritia.taxiclient.R
import com.briritia.taxiclient.business.loginactivity.LoginActivityInteractor
import com.briritia.taxiclient.business.loginactivity.LoginActivityInteractorImpl
import com.briritia.taxiclient.features.screens.auth_screens.PhoneAuthWithPasswordPresenter
import com.briritia.taxiclient.utils.exceptions.http.HttpExceptionParser
import com.briritia.taxiclient.utils.exceptions.http.parsers.SimpleErrorResponseParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@InjectViewState
class LoginActivityPresenter : PhoneAuthWithPasswordPresenter<LoginActivityView>() {

    private val interactor: LoginActivityInteractor = LoginActivityInteractorImpl()

    private var loginDisposable: Disposable? = null

    /**
     * HTTP 403 responses are read by SimpleErrorResponseParser; how other status codes become a
     * message is left to HttpExceptionParser.
     */
    private val httpExceptionParser = HttpExceptionParser().apply {
        addParser(403, SimpleErrorResponseParser())
    }

    fun checkUserLoginStatus() {
        if (interactor.checkUserLoginStatus()) {
            viewState.startDrawerActivity()
        }
    }

    fun fillUserPhoneNumber(context: Context) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val phoneNumber = telephonyManager.line1Number
        // a number made up only of '?' characters is ignored
        if (phoneNumber != null && !phoneNumber.isBlank() && phoneNumber.any { it != '?' }) {
            viewState.fillUserPhone(phoneNumber)
        }
    }

    fun login(phoneNumber: String, password: String, countryCode: String?) {

        // The formatted number, not the raw field text, is both validated and sent.
        val formattedPhoneNumber = formatPhoneNumber(phoneNumber)

        if (!isPhoneNumberValid(formattedPhoneNumber, countryCode))
            return

        if (!isPasswordValid(password))
            return

        // The dialog is shown only after both checks pass, so a validation failure never leaves it
        // open.
        viewState?.showLoading()

        makeLoginRequest(formattedPhoneNumber, password)
    }

    private fun makeLoginRequest(phoneNumber: String, code: String) {
        // Disposing the previous subscription drops the first request's result when the user
        // submits twice, so only the newest result reaches the view.
        loginDisposable?.dispose()
        loginDisposable = interactor.login(phoneNumber, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onLoginSuccess()
                        },
                        { throwable ->
                            onLoginFailed(throwable)
                        }
                )
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so a late result never reaches the view state after
        // destruction.
        loginDisposable?.dispose()
        super.onDestroy()
    }

    private fun onLoginSuccess() {
        viewState?.hideDialog()
        viewState?.onSuccessfulLogin()
    }

    /**
     * The dialog is hidden for every failure before its message is shown.
     */
    fun onLoginFailed(throwable: Throwable) {
        viewState?.hideDialog()

        // SocketTimeoutException and UnknownHostException are both IOException subclasses, so
        // every IOException gets the connection message.
        when (throwable) {

            is HttpException -> handleHttpException(throwable)

            is SocketTimeoutException,
            is UnknownHostException,
            is IOException -> viewState.showError(R.string.internet_connection_error)

            // Any other failure, such as an answer that cannot be read, gets the generic message.
            else -> viewState.showError(R.string.unknown_error)
        }
    }

    private fun handleHttpException(throwable: HttpException) {
        // The message text comes from the parser; for example, a 403 response goes through
        // SimpleErrorResponseParser.
        viewState?.showError(httpExceptionParser.getErrorCause(throwable))
    }

}
