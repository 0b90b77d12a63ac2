/*
 * Carries one chat-room text message record, and every field has a default, so the bean can be
 * built with no arguments and filled in later.
 */
package com.valrotec.android.tl.common.bean.textchat

/**
 * Data-class equality, hashing and copy cover all seventeen mutable fields.
 */
data class TextChatRoomMsgBean(
    var busChannel: String? = "",
    var channelType: String? = "",
    var content: String? = "",
    var fromUserId: String? = "",
    var groupUserIds: String? = "",
    var msgTimestamp: String? = "",
    var msgUID: String? = "",
    var objectName: String? = "",
    var originalMsgUID: String? = "",
    var sensitiveType: Int? = 0,
    var sentTime: Long? = 0,
    var source: String? = "",
    var toUserId: String? = "",
    var type: String? = "",
    var hasRecall: Int? = 0,
    var hasSensitive: Int? = 0,
    var operatorId: String? = ""
)
