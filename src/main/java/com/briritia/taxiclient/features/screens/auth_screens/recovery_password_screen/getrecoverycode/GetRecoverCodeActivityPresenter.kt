/*
 * Runs the recovery-code request screen. sendPasswordRecoveryCode formats and validates the number
 * with helpers from PhoneAuthWithPasswordPresenter, shows loading, then runs the interactor's
 * request on an IO thread and handles the result on the Android main thread. Both outcomes hide
 * loading before they report. An HttpException becomes a message through httpExceptionParser, and
 * any other failure shows the connection-error string. fillUserPhoneNumber works on its own to
 * pre-fill the device's number. All subscriptions go into compositeDisposable, which onDestroy
 * clears, so no result reaches the view after teardown.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.getrecoverycode

import android.content.Context
import android.telephony.TelephonyManager

import com.arellomobile.mvp.InjectViewState
import com.briritia.taxiclient.R
import com.briritia.taxiclient.business.recoverycodeinteractor.GetRecoveryCodeInteractor
import com.briritia.taxiclient.business.recoverycodeinteractor.GetRecoveryCodeInteractorImpl
import com.briritia.taxiclient.features.screens.auth_screens.PhoneAuthWithPasswordPresenter
import com.briritia.taxiclient.utils.exceptions.http.HttpExceptionParser
import com.briritia.taxiclient.utils.exceptions.http.parsers.SimpleErrorResponseParser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

@InjectViewState
class GetRecoverCodeActivityPresenter : PhoneAuthWithPasswordPresenter<GetRecoverCodeActivityView>() {

    private val interactor: GetRecoveryCodeInteractor = GetRecoveryCodeInteractorImpl()
    private val httpExceptionParser = HttpExceptionParser()
    private val compositeDisposable = CompositeDisposable()

    init {
        // Responses with status 400 are decoded by SimpleErrorResponseParser when
        // handleHttpException asks for the error cause.
        httpExceptionParser.addParser(400, SimpleErrorResponseParser())
    }

    fun sendPasswordRecoveryCode(phoneNumber: String, countryCode: String?) {
        val preparedNumber = formatPhoneNumber(phoneNumber)

        // An invalid number returns before loading is shown, so no request is made and no
        // disposable is added.
        if (!isPhoneNumberValid(preparedNumber, countryCode)) return

        viewState?.showLoading()

        // The formatted number is sent, not the raw input.
        makePasswordRecoveryRequest(preparedNumber)
    }

    private fun makePasswordRecoveryRequest(phoneNumber: String) {
        // subscribeOn moves the network call off the main thread, and observeOn brings both
        // callbacks back to it. The returned Disposable is kept so that onDestroy can cancel a
        // request still in flight.
        compositeDisposable.add(interactor
            .sendRecoveryCode(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onSuccessfulCodeSendRequest, this::onCodeSendRequestFailed))
    }

    private fun onSuccessfulCodeSendRequest() {
        viewState?.hideLoading()
        viewState?.onSuccessfulRecoveryCodeRequest()
    }

    private fun onCodeSendRequestFailed(exception: Throwable) {
        viewState?.hideLoading()

       // Only HttpException carries a server message. DNS failures, timeouts and every other error
       // all show R.string.internet_connection_error.
       when(exception) {
            is HttpException -> handleHttpException(exception)

            is UnknownHostException,
            is SocketTimeoutException -> viewState.showError(R.string.internet_connection_error)

            else -> viewState?.showError(R.string.internet_connection_error)
       }
    }

    private fun handleHttpException(exception: HttpException) {
        viewState?.showError(httpExceptionParser.getErrorCause(exception))
    }

    fun fillUserPhoneNumber(context: Context) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // line1Number can be null or blank when the device does not report its number, and then
        // nothing is filled.
        val line1Number = telephonyManager.line1Number

        if (!line1Number.isNullOrBlank()) {
                // This value cannot be null here, because the isNullOrBlank check above passed.
                val userPhone: String = line1Number!!

                var validationSuccessful = true

                // A number containing '?' is not usable
                for (symbol in userPhone) {
                    if (symbol == '?') {
                        validationSuccessful = false
                        break
                    }
                }

                // For example, "+7999???" is dropped, while "+15551234" is passed to the view
                // unchanged.
                if (!validationSuccessful) return

                viewState.fillUserPhone(userPhone)
        }
    }

    override fun onDestroy() {
        // Clearing before super.onDestroy cancels pending requests and leaves the container
        // usable.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
