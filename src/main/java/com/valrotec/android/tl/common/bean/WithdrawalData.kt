/*
 * Holds three review status codes, 0, 1 and 2, as compile-time constants.
 */
package com.valrotec.android.tl.common.bean

class WithdrawalData {
    companion object {
        const val REVIEW_STATUS_0 = 0
        const val REVIEW_STATUS_1 = 1
        const val REVIEW_STATUS_2 = 2
    }
}
