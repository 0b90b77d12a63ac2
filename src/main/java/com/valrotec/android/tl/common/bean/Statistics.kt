/*
 * Immutable record of per-user room statistics, holding counts, money totals, string timestamps
 * and ids.
 */
package com.valrotec.android.tl.common.bean

data class Statistics(

    val applause: Int,

    val createTime: String,

    val deleted: Int,

    val giftCount: Int,

    val Id: String,

    val roomId: String,

    val shengMoneyGet: Int,

    val shengMoneySend: Int,

    val updateTime: String,

    val userId: String
)
