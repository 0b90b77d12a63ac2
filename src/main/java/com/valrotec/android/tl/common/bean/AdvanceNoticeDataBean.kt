/*
 * Nullable mutable holder for sign-on duration, new-fan count and income text.
 */
package com.valrotec.android.tl.common.bean

class AdvanceNoticeDataBean {
    var signOnDuration: String? = null
    var newFanNumber: Int? = null
    var incomeShengMoney: String? =null
}
