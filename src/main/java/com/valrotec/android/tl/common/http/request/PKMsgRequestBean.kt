package com.valrotec.android.tl.common.http.request

/**
 * The schema marks all three fields as required, but each still defaults to an empty string.
 */
class PKMsgRequestBean {
    /**
     * chatRoomCode	大厅code	是	string
     */
    var chatRoomCode: String = ""

    /**
     * toChatRoomCode	PK code	是	string
     */
    var toChatRoomCode: String = ""

    /**
     * content	聊天内容	是	string
     */
    var content: String = ""
}
