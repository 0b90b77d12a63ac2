/*
 * Holds a fixed list position and a nullable targetId that can be reassigned.
 */
package com.valrotec.android.tl.common.event.chatroom

class RoomMessageClickNameEvent(val position: Int, var targetId: String?)
