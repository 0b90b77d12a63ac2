package com.valrotec.android.tl.common.util

/**
 * Format checks of user input.
 */
object FormatRegulation {

    private val PHONE_REGEX = Regex("^1[3-9]\\d{9}$")

    /**
     * A mainland mobile number: 11 digits starting with 13-19.
     */
    @JvmStatic
    fun isPhoneNumber(phone: CharSequence?): Boolean {
        if (phone.isNullOrEmpty()) return false
        return PHONE_REGEX.matches(phone.toString().trim())
    }
}
