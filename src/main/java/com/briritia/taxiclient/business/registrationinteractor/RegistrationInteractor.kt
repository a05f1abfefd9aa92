/*
 * Declares sign-up as an operation that reports only completion or failure.
 */
package com.briritia.taxiclient.business.registrationinteractor

import io.reactivex.Completable

interface RegistrationInteractor {

    fun signUp(phoneNumber: String, password: String): Completable
}
