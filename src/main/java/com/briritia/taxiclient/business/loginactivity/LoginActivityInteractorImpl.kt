/*
 * Signs a client in with a phone number and password. On success it stores the token, recreates
 * the socket connection with that token and restores order state. The user counts as logged in
 * whenever a non-empty token is stored.
 */
package com.briritia.taxiclient.business.loginactivity

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor
import com.briritia.taxiclient.repositories.security.SecurityRepository
import com.briritia.taxiclient.repositories.sockets.SocketRepository

import io.reactivex.Completable

import javax.inject.Inject

class LoginActivityInteractorImpl : LoginActivityInteractor {

    @Inject lateinit var securityApi: SecurityRepository
    @Inject lateinit var accountPrefs: AccountPreferences
    @Inject lateinit var socketRepository: SocketRepository
    @Inject lateinit var orderStateInteractor: OrderStatesInteractor

    init {
        Components.getAppComponent().inject(this)
    }

    override fun checkUserLoginStatus(): Boolean {
        // Only checks that a token exists locally; the server is not asked whether it is still
        // valid.
        return accountPrefs.token.isNotEmpty()
    }

    override fun login(phoneNumber: String, password: String): Completable {
        return securityApi.clientSignIn(phoneNumber, password)
            .doOnSuccess {
                accountPrefs.token = it.token
                socketRepository.recreate(it.token)
                orderStateInteractor.restoreState()
            }
            .toCompletable()
    }
}
