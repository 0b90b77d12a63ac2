/*
 * Immutable value holding room and user ids, optional profile fields, and three integer counters.
 */
package com.valrotec.android.tl.common.bean

data class Wealth(
    val sex :Int,
    val shengMoneySend:Int,
    val giftCount :Int,
    val roomId : String,
    val userId : String,
    val nickname : String?,
    val avatarImg : String?,

)
