/*
 * Result of claiming a red packet, carrying only the amount received.
 */
package com.valrotec.android.tl.common.bean

class RedPacketResultBean(
    val redPacketLiaoMoney: Int,//领取的Liao币数量
)
