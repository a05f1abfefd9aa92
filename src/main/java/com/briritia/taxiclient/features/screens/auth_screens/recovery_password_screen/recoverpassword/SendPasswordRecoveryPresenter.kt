/*
 * Drives the step of password recovery that sets a new password. setNewPassword checks the phone
 * number, the code, the password and its repeat in that order and stops at the first failure; once
 * all pass, it shows loading and sends the phone, code and new password through the interactor.
 * The request runs on the IO scheduler and reports back on the main thread. On success it hides
 * loading and signals the reset; on failure it maps the exception to an error message and then
 * hides loading. Pending requests are held in a composite disposable, which onDestroy clears.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.recoverpassword

import com.arellomobile.mvp.InjectViewState
import com.briritia.taxiclient.R
import com.briritia.taxiclient.business.recoverycodeinteractor.SendRecoveryCodeInteractor
import com.briritia.taxiclient.business.recoverycodeinteractor.SendRecoveryCodeInteractorImpl
import com.briritia.taxiclient.features.screens.auth_screens.PhoneAuthWithPasswordPresenter
import com.briritia.taxiclient.utils.exceptions.http.HttpExceptionParser
import com.briritia.taxiclient.utils.exceptions.http.parsers.SimpleErrorResponseParser
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

@InjectViewState
class SendPasswordRecoveryPresenter :
    PhoneAuthWithPasswordPresenter<SendPasswordRecoveryView>() {

    private val interactor: SendRecoveryCodeInteractor =
        SendRecoveryCodeInteractorImpl()
    private val httpExceptionParser = HttpExceptionParser()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Registers a parser for HTTP 400 only, so bad-request responses are read by
     * SimpleErrorResponseParser.
     */
    init {
        httpExceptionParser.addParser(HttpURLConnection.HTTP_BAD_REQUEST, SimpleErrorResponseParser())
    }

    fun setNewPassword(
        phoneNumber: String,
        code: String,
        password: String,
        passwordCopy: String,
        countryCode: String?
    ) {
        val formattedPhoneNumber = formatPhoneNumber(phoneNumber)
        // This method shows no message of its own when the phone or password check fails; it just
        // returns.
        if (!isPhoneNumberValid(formattedPhoneNumber, countryCode))
            return
        // Example: a blank code shows the empty-code error, and neither loading nor a request
        // follows.
        if (code.isEmpty()) {
            viewState.showError(R.string.send_recovery_password_empty_code_error)
            return
        }
        if (!isPasswordValid(password))
            return
        if (password != passwordCopy) {
            viewState.showError(R.string.registration_activity_passwords_not_equal_error)
            return
        }
        // Loading is shown only after every check has passed, so a validation failure leaves the
        // view idle.
        viewState.showLoading()
        makeSetNewPasswordRequest(formattedPhoneNumber, code, password)
    }

    private fun makeSetNewPasswordRequest(
        phoneStr: String,
        codeStr: String,
        passwordStr: String
    ) {
        val completable = interactor.sendRecoveryCode(phoneStr, codeStr, passwordStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscription is tracked so that onDestroy can cancel an in-flight request before its
        // callbacks reach a destroyed presenter.
        compositeDisposable.add(completable.subscribe(this::onSuccessfulSetNewPasswordRequest, this::onSetNewPasswordRequestFailed))
    }

    private fun onSuccessfulSetNewPasswordRequest() {
        viewState.hideLoading()
        viewState.onSuccessfulPasswordReset()
    }

    private fun onSetNewPasswordRequestFailed(exception: Throwable) {
        // Timeouts and unresolved hosts count as connection errors; any other non-HTTP error falls
        // back to the unknown-error text.
        when (exception) {
            is HttpException -> handleHttpException(exception)
            is SocketTimeoutException, is UnknownHostException -> viewState.showError(R.string.internet_connection_error)
            else -> viewState.showError(R.string.unknown_error)
        }
        viewState.hideLoading()
    }

    private fun handleHttpException(exception: HttpException) {
        viewState.showError(httpExceptionParser.getErrorCause(exception))
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
