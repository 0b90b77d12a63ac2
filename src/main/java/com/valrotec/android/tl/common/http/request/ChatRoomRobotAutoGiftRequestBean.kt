/*
 * Immutable request naming a gift schedule id plus the sending and receiving user ids.
 */
package com.valrotec.android.tl.common.http.request

class ChatRoomRobotAutoGiftRequestBean(
    val chatRoomAutoGiftScheduleId: Long,
    val fromUserId: Long,
    val toUserId: Long
)
