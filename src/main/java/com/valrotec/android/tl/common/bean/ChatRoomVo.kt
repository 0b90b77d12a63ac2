/*
 * Mutable holder for a chat room topic and rcCode, both starting as empty strings.
 */
package com.valrotec.android.tl.common.bean

class ChatRoomVo {
    var topic: String = ""
    var rcCode: String = ""
}
