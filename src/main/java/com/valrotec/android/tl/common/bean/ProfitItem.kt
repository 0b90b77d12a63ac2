/*
 * Holds two read-only money counts that start at zero, plus an optional PresentGiftRecordBean.
 */
package com.valrotec.android.tl.common.bean

class ProfitItem {
    val liaoMoney: Int = 0

    val shengMoney: Int = 0

    var chatRoomUserPresentGiftRecord: PresentGiftRecordBean? = null
}
