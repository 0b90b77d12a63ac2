package com.valrotec.android.tl.common.http.request

/**
 * Body that changes a room's announcement.
 */
class ChatRoomModifyAnnouncementRequestBean {
    var id: String = ""
    var notice: String = ""
}
