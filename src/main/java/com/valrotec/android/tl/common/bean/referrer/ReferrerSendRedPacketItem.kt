/*
 * Pairs a fixed money amount and user count with a selection flag.
 */
package com.valrotec.android.tl.common.bean.referrer

class ReferrerSendRedPacketItem(
    val liaoMoney: Int,
    val userNum: Int,
    var isSelect: Boolean = false
)
