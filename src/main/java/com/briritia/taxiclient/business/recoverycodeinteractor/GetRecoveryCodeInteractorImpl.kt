/*
 * Asks the security repository to send a password recovery code to the given phone number. The
 * reply's value is dropped, so callers see only completion or an error.
 */
package com.briritia.taxiclient.business.recoverycodeinteractor

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.repositories.security.SecurityRepository

import io.reactivex.Completable

import javax.inject.Inject

class GetRecoveryCodeInteractorImpl : GetRecoveryCodeInteractor {

    @Inject lateinit var securityApi: SecurityRepository

    init {
        Components.getAppComponent().inject(this)
    }

    override fun sendRecoveryCode(phoneNumber: String): Completable =
            securityApi.sendPasswordRecoveryCode(phoneNumber).toCompletable()
}
