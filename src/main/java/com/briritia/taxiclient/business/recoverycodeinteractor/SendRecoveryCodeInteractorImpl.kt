/*
 * Passes the phone number, code and new password by name to the security repository's
 * set-new-password request. It returns that Completable as is, so success and errors come straight
 * from the repository.
 */
package com.briritia.taxiclient.business.recoverycodeinteractor

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.repositories.security.SecurityRepository

import io.reactivex.Completable

import javax.inject.Inject

class SendRecoveryCodeInteractorImpl : SendRecoveryCodeInteractor {

    @Inject lateinit var securityApi: SecurityRepository

    init {
        Components.getAppComponent().inject(this)
    }

    override fun sendRecoveryCode(phoneNumber: String, code: String, password: String): Completable =
            securityApi.sendSetNewPasswordRequest(phoneNumber = phoneNumber,
                                                  code = code,
                                                  password = password)
}
