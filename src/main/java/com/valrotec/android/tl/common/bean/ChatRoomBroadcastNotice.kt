/*
 * Holds one chat room broadcast notice: its id, optional count, subject, send times and recipient
 * details.
 */
package com.valrotec.android.tl.common.bean

data class ChatRoomBroadcastNotice(
    var id: Long,
    var broadcastNum: Int?,
    var broadcastSubject: String?,
    var broadcastTime: String?,
    var broadcastTimeReplace: String?, //发送时间替换字符串
    var chatRoomBroadcastNoticeDetailList: List<ChatRoomBroadcastNoticeDetail>?
)
