/*
 * Declares the registration steps: resending the SMS confirmation code, and confirming a received
 * code.
 */
package com.briritia.taxiclient.business.registrationcodeinteractor

import io.reactivex.Completable

interface RegistrationCodeInteractor {
    fun resendConfirmationCode(phoneNumber: String): Completable
    fun confirmCode(phoneNumber: String, code: String): Completable
}
