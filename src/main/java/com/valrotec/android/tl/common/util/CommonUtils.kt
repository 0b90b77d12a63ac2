package com.valrotec.android.tl.common.util

/**
 * Small text helpers.
 */
object CommonUtils {

    /**
     * Masks the middle of a phone number: "13812345678" gives "138****5678". Numbers shorter than
     * 8 characters are returned as they are; null gives "".
     */
    @JvmStatic
    fun phoneMask(phone: String?): String {
        if (phone == null) return ""
        if (phone.length < 8) return phone
        return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
    }
}
