/*
 * Data class with one show flag, so equals compares it; a no-argument instance holds false.
 */
package com.valrotec.android.tl.common.event.chatroom

data class ShowOrHideTopRoomEvent(val show:Boolean =false)
