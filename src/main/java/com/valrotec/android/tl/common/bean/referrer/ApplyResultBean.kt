/*
 * As a data class, equality and copy cover all eight properties; nickname and anonymous may be
 * null and default to it.
 */
package com.valrotec.android.tl.common.bean.referrer

data class ApplyResultBean(
    var liaoMoney: Int,
    var pay: Int,
    var referrerRoomId: String,
    var selfApply: Int,
    var status: Int,
    var userId: String,
    var nickname: String? = null,
    var anonymous:Int? = null
)
