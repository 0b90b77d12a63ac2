/*
 * Mirrors a room record: channel name, creation and update times as strings, status flags, its id
 * and the owner's user ID.
 */
package com.valrotec.android.tl.common.bean.bean

data class Room(
    val channelName: String,
    val createTime: String,
    val deleted: Int,
    val hasRecommend: Int,
    val id: Long,
    val notice: String,
    val status: Int,
    val updateTime: String,
    val userId: Long
)
