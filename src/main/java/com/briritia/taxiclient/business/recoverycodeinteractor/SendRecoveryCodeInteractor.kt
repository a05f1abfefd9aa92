/*
 * Declares one operation that submits a phone number, a received code and a new password.
 */
package com.briritia.taxiclient.business.recoverycodeinteractor

import io.reactivex.Completable

interface SendRecoveryCodeInteractor {
    fun sendRecoveryCode(phoneNumber: String, code: String, password: String): Completable
}
