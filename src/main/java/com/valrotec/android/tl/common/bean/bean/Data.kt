/*
 * Pairs a message and a nickname with the Room they concern; all three are non-null.
 */
package com.valrotec.android.tl.common.bean.bean

data class Data(
    val msg: String,
    val room: Room,
    val nickname: String
)
