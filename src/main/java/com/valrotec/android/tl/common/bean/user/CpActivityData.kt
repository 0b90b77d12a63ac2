/*
 * Carries a count, zero by default, and a nullable list of gift entries.
 */
package com.valrotec.android.tl.common.bean.user

class CpActivityData {
    var cpNum: Int = 0
    var cpGiftVoList: List<CpGiftInfo>? = null
}
