/*
 * Validates sign-up input, sends the registration request and reports progress and results to the
 * view. signUp checks the formatted phone and the password with the inherited validators. It then
 * shows the loading dialog and hands off to makeSignUpRequest, which runs the interactor call on
 * the IO scheduler and delivers the result on the main thread. Both result handlers hide the
 * dialog first; a failure becomes a message from the HTTP parser or a fixed connectivity string.
 * The subscription is held in compositeDisposable, which onDestroy clears so that pending
 * callbacks are dropped.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_screen

import com.arellomobile.mvp.InjectViewState
import com.briritia.taxiclient.R
import com.briritia.taxiclient.business.registrationinteractor.RegistrationInteractor
import com.briritia.taxiclient.business.registrationinteractor.RegistrationInteractorImpl
import com.briritia.taxiclient.features.screens.auth_screens.PhoneAuthWithPasswordPresenter
import com.briritia.taxiclient.utils.exceptions.http.HttpExceptionParser
import com.briritia.taxiclient.utils.exceptions.http.parsers.SimpleErrorResponseParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@InjectViewState
class RegistrationActivityPresenter : PhoneAuthWithPasswordPresenter<RegistrationActivityView>() {

    private val interactor: RegistrationInteractor = RegistrationInteractorImpl()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Responses with status 422 are decoded with SimpleErrorResponseParser.
     */
    private val httpExceptionParser: HttpExceptionParser = HttpExceptionParser().apply {
        addParser(422, SimpleErrorResponseParser())
    }

    fun signUp(phoneNumber: String, password: String, passwordCopy: String, countryCode: String?) {
        val phone = formatPhoneNumber(phoneNumber)
        // These two failures show no message here and return before the dialog opens or a request
        // is sent.
        if (!isPhoneNumberValid(phone, countryCode)) {
            return
        } else if (!isPasswordValid(password)) {
            return
        } else if (password != passwordCopy) {
            viewState.showError(R.string.registration_activity_passwords_not_equal_error)
            return
        }
        viewState?.showLoadingDialog()
        makeSignUpRequest(phone, password)
    }

    private fun makeSignUpRequest(phone: String, password: String) {
        compositeDisposable.add(interactor.signUp(phone, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onSuccessfulRegistrationRequest,
                    { onRegistrationRequestFailed(it) }))
    }

    private fun onSuccessfulRegistrationRequest() {
        viewState?.hideLoadingDialog()
        viewState?.onSuccessfulRegistration()
    }

    /**
     * SocketTimeoutException and UnknownHostException are IOException subclasses, so the
     * IOException case alone would already match them.
     */
    private fun onRegistrationRequestFailed(e: Throwable) {
        viewState?.hideLoadingDialog()
        // Errors other than these types only hide the dialog and show no message.
        when (e) {
            is HttpException -> handleHttpException(e)
            is SocketTimeoutException, is UnknownHostException, is IOException ->
                viewState.showError(R.string.internet_connection_error)
        }
    }

    private fun handleHttpException(e: HttpException) {
        viewState?.showError(httpExceptionParser.getErrorCause(e))
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy drops a request still in flight, so its handlers never
        // reach a view state that is being torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
