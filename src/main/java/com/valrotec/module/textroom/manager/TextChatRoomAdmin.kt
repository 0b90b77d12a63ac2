/*
 * One user's role in a channel; the manager writes type 1 for the master and 2 for an admin.
 */
package com.valrotec.module.textroom.manager

data class TextChatRoomAdmin(
    var channelName: String?,
    var userId: String?,
    var type: Int? = 0
)
