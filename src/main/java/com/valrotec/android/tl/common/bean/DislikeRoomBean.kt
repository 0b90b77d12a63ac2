/*
 * Immutable profile fields tied to a room code; every field is nullable.
 */
package com.valrotec.android.tl.common.bean

data class DislikeRoomBean(
    val sex: Int?,
    val constellation: Int?,
    val rcRoomCode: String?,
    val avatarImg: String?,
    val nickname: String?,
    val province: String?,
    val city: String?,
    val ageRangeText: String?
)
