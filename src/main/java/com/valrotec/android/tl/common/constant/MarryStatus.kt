/*
 * Two marital status codes, 0 and 1, as compile-time constants.
 */
package com.valrotec.android.tl.common.constant

class MarryStatus {

    companion object {

        // 未结婚
        const val SINGLE = 0

        // 已结婚
        const val MARRY = 1

    }

}
