/*
 * Base Moxy presenter for phone-number login screens. It picks an input mask and an expected digit
 * count from a country code, strips a masked number down to its digits, and checks the result's
 * length. When the check fails it reports a string-resource error to the view.
 */
package com.briritia.taxiclient.features.screens.auth_screens

import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.R

open class PhoneAuthPresenter<T : PhoneAuthView> : MvpPresenter<T>() {

    private companion object {

        @Deprecated("Use formattedPhoneCodesByCountryNumberLen mapping")
        const val                         VALID_FORMATTED_PHONE_NUM_LEN_UA        = 12 // length of *formatted* number
        @Deprecated("Use formattedPhoneCodesByCountryNumberLen mapping")
        const val                         VALID_FORMATTED_PHONE_NUM_LEN_BY        = 12 // length of *formatted* number
        @Deprecated("Use formattedPhoneCodesByCountryNumberLen mapping")
        const val                         VALID_FORMATTED_PHONE_NUM_LEN_RU        = 11 // length of *formatted* number
        @Deprecated("Use formattedPhoneCodesByCountryNumberLen mapping")
        const val                         VALID_FORMATTED_PHONE_NUM_LEN_ES        = 11 // length of *formatted* number
    }

    /**
     * Drops the first character, normally the leading '+', then removes spaces and hyphens. For
     * example, "+380 12 345-67-89" becomes "380123456789", which has 12 characters and matches the
     * UA length.
     */
    protected fun formatPhoneNumber(phoneNumber: String): String = if(phoneNumber.isNotEmpty()) {
        phoneNumber.substring(startIndex = 1).replace(" ", "").replace("-", "")
    } else {
        ""
    }

    /**
     * Only the length is compared, so the characters themselves are not checked. Any mismatch
     * shows the same phone-number error.
     */
    protected fun isPhoneNumberValid(phoneNumber: String, countryCode: String?): Boolean {
        if (phoneNumber.length != phoneLenghtConstant(countryCode)) {
            viewState?.showError(R.string.login_activity_phone_number_error)
            return false
        }
        return true
    }

    /**
     * RU "+7 123 456-78-90" and ES "+34 123 456-789" both reduce to 11 characters. A null or
     * unlisted country code falls back to the BY length of 12.
     */
    private fun phoneLenghtConstant(phoneCountryId: String?) = when(phoneCountryId) {
        "UA" -> VALID_FORMATTED_PHONE_NUM_LEN_UA
        "BY" -> VALID_FORMATTED_PHONE_NUM_LEN_BY
        "ES" -> VALID_FORMATTED_PHONE_NUM_LEN_ES
        "RU" -> VALID_FORMATTED_PHONE_NUM_LEN_RU
        else -> VALID_FORMATTED_PHONE_NUM_LEN_BY
    }

    /**
     * selectedCountryCode alone picks the mask, and countryCode is passed to the view unchanged.
     * Unknown or null codes get the BY mask, consistent with the length fallback.
     */
    fun newCountrySelected(selectedCountryCode: String?, countryCode: String?) {
        val phoneInputMask = when(selectedCountryCode) {
            "UA" -> "+380 [00] [000]-[00]-[00]"
            "RU" -> "+7 [000] [000]-[00]-[00]"
            "ES" -> "+34 [000] [000]-[000]"
            "BY" -> "+375 [00] [000]-[00]-[00]"
            else -> "+375 [00] [000]-[00]-[00]"
        }
        viewState.setupPhoneEditInputMask(phoneInputMask, countryCode)
    }
}
