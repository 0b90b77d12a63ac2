package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.constant.ConstellationType

/**
 * Display texts of profile fields.
 */
object PersonInfoUtils {

    /**
     * The constellation name of the code (1-12); "" for 0, null or an unknown code.
     */
    @JvmStatic
    fun getConstellationByCode(code: Int?): String {
        if (code == null) return ""
        return ConstellationType.getConstellationName(code)
    }
}
