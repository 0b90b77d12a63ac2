/*
 * Holds one recipient detail of a broadcast notice; only the three Long ids are non-null.
 */
package com.valrotec.android.tl.common.bean

data class ChatRoomBroadcastNoticeDetail(
    val avatarImg: String?,
    val broadcastId: Long,
    val id: Long,
    val noticeUserId: Long,
    val rcUserCode: String?,
    val updateTime: String?,
    val userId: Long?
)
