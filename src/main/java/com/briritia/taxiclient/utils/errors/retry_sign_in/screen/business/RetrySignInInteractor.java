/*
 * Declares a sign-in call that only completes or fails, carrying no value.
 */
package com.briritia.taxiclient.utils.errors.retry_sign_in.screen.business;

import io.reactivex.Completable;

public interface RetrySignInInteractor {

    Completable signIn(String phoneNumber,String password);

}
