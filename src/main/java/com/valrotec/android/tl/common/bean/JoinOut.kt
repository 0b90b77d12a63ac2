/*
 * Immutable record of a chat-room user entry, with its status and timestamps.
 */
package com.valrotec.android.tl.common.bean

data class JoinOut(
    val chatRoomUserId: String,
    val createTime: String,
    val deleted: Int,
    val id: String,
    val status: Int,
    val updateTime: String
)
