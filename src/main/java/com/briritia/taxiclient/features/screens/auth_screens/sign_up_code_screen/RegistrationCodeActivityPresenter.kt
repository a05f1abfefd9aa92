/*
 * Drives the code confirmation screen. It checks the entered code, reshapes the phone number for
 * the interactor, runs confirm and resend requests on the io scheduler and delivers results on the
 * main thread. All results go to the view through viewState, which queues them while no screen is
 * attached. Failures are sorted by exception type into a parsed server message, a connection error
 * or an unknown error. Every subscription is held in one CompositeDisposable that is cleared when
 * the presenter is destroyed.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_code_screen

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.business.registrationcodeinteractor.RegistrationCodeInteractor
import com.briritia.taxiclient.business.registrationcodeinteractor.RegistrationCodeInteractorImpl
import com.briritia.taxiclient.utils.exceptions.http.HttpExceptionParser
import com.briritia.taxiclient.utils.exceptions.http.parsers.SimpleErrorResponseParser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * Presenter for Registration code activity
 */
@InjectViewState
class RegistrationCodeActivityPresenter : MvpPresenter<RegistrationCodeActivityView>() {

    private val interactor: RegistrationCodeInteractor = RegistrationCodeInteractorImpl()

    private val httpExceptionParser = HttpExceptionParser()

    private val compositeDisposable = CompositeDisposable()

    init {
        // Only HTTP 400 gets a registered response parser here; other status codes are left to
        // HttpExceptionParser itself.
        httpExceptionParser.addParser(400, SimpleErrorResponseParser())
    }

    /**
     * Attempts to confirm code
     * @param phoneNumber phone number that needed to send with code confirmation request
     * @param code code that you want to confirm
     */
    fun sendConfirmCode(phoneNumber: String, code: String) {
        // An empty code is rejected before any loading is shown or request made; a code made only
        // of spaces is not empty and is sent.
        if (code.isEmpty()) {
            viewState.showError(R.string.registration_code_activity_empty_code_error)
            return
        }
        viewState.showLoading()
        makeRegistrationRequest(formatPhoneNumber(phoneNumber), code)
    }

    private fun makeRegistrationRequest(phoneNumber: String, code: String) {
        compositeDisposable.add(interactor.confirmCode(phoneNumber, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccessfulCodeConfirmationRequest() },
                { onCodeConfirmationRequestFailed(it) }
            ))
    }

    // Drops the first character and strips spaces and dashes
    private fun formatPhoneNumber(phoneNumber: String): String {
        // Example: "+1 555 123-45-67" becomes "15551234567"; an empty string stays empty rather
        // than reaching substring(1), which would throw.
        return if (phoneNumber.isNotEmpty()) {
            phoneNumber
                .substring(1)
                .replace(" ", "")
                .replace("-", "")
        } else {
            ""
        }
    }

    private fun onSuccessfulCodeConfirmationRequest() {
        // The dialog is hidden before navigating so it is not left open over the next screen.
        viewState.hideLoading()
        viewState.onSuccessfulCodeConfirmation()
    }

    internal fun onCodeConfirmationRequestFailed(exception: Throwable) {
        // hideLoading runs twice on this path: once inside handleServerRequestFailed and again
        // below.
        handleServerRequestFailed(exception)
        viewState.hideLoading()
    }

    /**
     * Attempts to resend other confirmation code
     */
    fun resendConfirmationCode(phone: String) {
        // No showLoading is issued for a resend; the phone gets the same formatting as for
        // confirmation.
        compositeDisposable.add(interactor.resendConfirmationCode(formatPhoneNumber(phone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccessfulCodeResendRequest() },
                { onResendCodeRequestFailed(it) }
            ))
    }

    override fun onDestroy() {
        // clear() disposes pending requests so their callbacks no longer reach viewState once the
        // presenter is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun onSuccessfulCodeResendRequest() {
        viewState.onSuccessfulCodeResend()
    }

    internal fun onResendCodeRequestFailed(exception: Throwable) {
        handleServerRequestFailed(exception)
        viewState.hideLoading()
    }

    private fun handleServerRequestFailed(exception: Throwable) {
        // Both timeout and unknown host map to the connection message; any other non-HTTP
        // throwable gets the unknown error.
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
}
