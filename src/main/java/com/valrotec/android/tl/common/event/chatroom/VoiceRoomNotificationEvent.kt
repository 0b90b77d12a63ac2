/*
 * Data class of two required strings, so equality and copy use both name and content.
 */
package com.valrotec.android.tl.common.event.chatroom

data class VoiceRoomNotificationEvent(
    val name: String,
    val content: String
)
