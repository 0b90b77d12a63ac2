/*
 * Carries one non-null room code string that cannot change after construction.
 */
package com.valrotec.android.tl.common.event.chatroom

class MiniRoomEvent(val roomCode: String)
