/*
 * Immutable data class of five required fields, none with a default value.
 */
package com.valrotec.android.tl.common.http.request

data class SendGiftBean(
    val belongToId: Long  ,
    val giftId:Long      ,
    val giftNum:Int      ,
    val toUserId: String,
    val type:Int



    )
