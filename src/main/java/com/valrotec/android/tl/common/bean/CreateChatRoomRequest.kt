/*
 * Immutable holder for tag ids as one string, a room name and a topic.
 */
package com.valrotec.android.tl.common.bean

data class CreateChatRoomRequest(val tagIds: String,
                                 val chatRoomName: String,
                                 val topic: String)
