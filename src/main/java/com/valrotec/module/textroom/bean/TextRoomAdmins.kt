/*
 * Pairs a chat room id with its mutable admin list, both starting empty.
 */
package com.valrotec.module.textroom.bean

import com.valrotec.android.tl.common.bean.textchat.TextChatRoomAdminBean

class TextRoomAdmins {

    var chatRoomId: String = ""
    var adminList: MutableList<TextChatRoomAdminBean> = mutableListOf()

}
