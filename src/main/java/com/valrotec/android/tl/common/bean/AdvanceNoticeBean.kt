/*
 * Mutable holder for one chat-room broadcast notice: its subject, times, broadcast count, author
 * profile and per-user detail list, with every field starting null.
 */
package com.valrotec.android.tl.common.bean

import com.valrotec.android.tl.common.http.response.PersonInfoData

class AdvanceNoticeBean  {
    var id: String? = null
    var userInfo: PersonInfoData? = null
    var updateBroadcastTime: Int? = null
    var broadcastNum: Int? = null
    var chatRoomBroadcastNoticeDetailList: MutableList<NoticeUserBean>? = null
    var userId: String? = null
    var broadcastSubject: String? = null
    var broadcastTime: String? = null
    var broadcastTimeReplace: String? = null
}
