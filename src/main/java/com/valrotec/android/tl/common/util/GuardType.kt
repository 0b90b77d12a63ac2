package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.datastore.ConfigManager

/**
 * Guard types that depend on gender: 2 = 大哥守护 (male), 3 = 女神守护 (female).
 */
object GuardType {
    const val GUARD_TYPE_BROTHER = 2
    const val GUARD_TYPE_GODDESS = 3

    /**
     * The guard type for the given sex (1 male, 2 female), by default the current user's; any
     * sex other than female gives the male type.
     */
    @JvmStatic
    @JvmOverloads
    fun getGuardTypeByGender(sex: Int? = ConfigManager.userInfo?.sex): Int {
        return if (sex == 2) GUARD_TYPE_GODDESS else GUARD_TYPE_BROTHER
    }
}
