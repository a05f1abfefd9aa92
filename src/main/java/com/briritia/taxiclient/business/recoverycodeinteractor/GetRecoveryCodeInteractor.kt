/*
 * Declares one operation that requests a recovery code for a phone number.
 */
package com.briritia.taxiclient.business.recoverycodeinteractor

import io.reactivex.Completable

interface GetRecoveryCodeInteractor {
    fun sendRecoveryCode(phoneNumber: String): Completable
}
