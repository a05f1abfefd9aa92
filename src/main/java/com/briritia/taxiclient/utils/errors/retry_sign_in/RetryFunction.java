/*
 * Action that is run again after the user signs in successfully.
 */
package com.briritia.taxiclient.utils.errors.retry_sign_in;

public interface RetryFunction {

    void retry();
}
