/*
 * Adds password validation on top of the phone-number checks of the base presenter.
 */
package com.briritia.taxiclient.features.screens.auth_screens

import com.briritia.taxiclient.R

import java.util.regex.Pattern

open class PhoneAuthWithPasswordPresenter<T : PhoneAuthView> : PhoneAuthPresenter<T>() {

    private companion object {

        @Deprecated("Use  mapping")
        const val               MIN_PASS_LENGTH         = 6 // minimal password length
    }

    /**
     * Checks run in order, and only the first failure is reported: empty, shorter than 6
     * characters, then any whitespace. For example, "abc de" passes the length check but fails
     * "\S+", which must match the whole string.
     */
    protected fun isPasswordValid(password: String): Boolean {
        if (password.isEmpty()) {
            viewState?.showError(R.string.login_activity_code_error)
            return false
        } else if (password.length < MIN_PASS_LENGTH) {
            viewState?.showError(R.string.login_activity_code_min_length_error)
            return false
        } else if (!Pattern.matches("\\S+", password)) {
            viewState?.showError(R.string.login_activity_password_format_error)
            return false
        }
        return true
    }
}
