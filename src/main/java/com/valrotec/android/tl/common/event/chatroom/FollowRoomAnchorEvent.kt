/*
 * Mutable follow flag and nullable user id; they default to true and an empty string.
 */
package com.valrotec.android.tl.common.event.chatroom

class FollowRoomAnchorEvent(
    var isFollow: Boolean = true,
    var userId: String? = ""
)
