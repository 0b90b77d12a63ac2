/*
 * Mutable reservation fields that start at id zero, false, and two empty strings.
 */
package com.valrotec.android.tl.common.event.chatroom

class VoiceRoomAddReservationEvent {

    var reservationId: Long = 0L
    var isCreate: Boolean = false
    var time: String = ""
    var topic: String =  ""

}
