package com.valrotec.android.tl.common.http.request

/**
 * Body that changes a room's topic.
 */
class ChatRoomModifyTopicRequestBean {
    var id: String = ""
    var topic: String = ""
}
