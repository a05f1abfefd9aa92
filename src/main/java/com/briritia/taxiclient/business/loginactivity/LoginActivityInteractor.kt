/*
 * Declares login operations: checking for a stored token, and phone-and-password sign-in.
 */
package com.briritia.taxiclient.business.loginactivity

import io.reactivex.Completable

interface LoginActivityInteractor {
    fun checkUserLoginStatus(): Boolean
    fun login(phoneNumber: String, password: String): Completable
}
