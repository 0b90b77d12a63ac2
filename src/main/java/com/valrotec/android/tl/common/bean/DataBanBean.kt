/*
 * Carries ban data tying a user to a room; all fields are nullable, and only isBanned is mutable.
 */
package com.valrotec.android.tl.common.bean

data class DataBanBean(
    val bannedTime: Int?,
    val channelName: String?,
    val createTime: String?,
    val createUserId: Long?,
    val endTime: String?,
    val id: Long?,
    val rcUserCode: String?,
    val roomId: Long?,
    val startTime: String?,
    val updateTime: String?,
    val updateUserId: Long?,
    var isBanned: Boolean?,
    val userId: Long?
)
