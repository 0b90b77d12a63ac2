/*
 * Holds an optional list of avatar strings and a never-null text that defaults to empty.
 */
package com.valrotec.android.tl.common.bean.textchat

data class TextChatRoomWatchBean(
    var avatarList: List<String>? = null,
    var numText: String = ""
)
