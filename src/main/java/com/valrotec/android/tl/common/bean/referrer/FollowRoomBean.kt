/*
 * Read-only holder for a followed room's fields; every field may be null.
 */
package com.valrotec.android.tl.common.bean.referrer

data class FollowRoomBean(
    val avatar: String?,
    val channelName: String?,
    val nickname: String?,
    val objectType: Int?,
    val userId: String?,
    val roomType: Int?
)
