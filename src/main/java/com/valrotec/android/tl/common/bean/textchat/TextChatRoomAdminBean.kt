/*
 * Default values: roomId and userId are 0, and userLevel is 1.
 */
package com.valrotec.android.tl.common.bean.textchat

data class TextChatRoomAdminBean(
    var roomId: Int = 0,
    var userId: Int = 0,
    var userLevel: Int = 1,
)
