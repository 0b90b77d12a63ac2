/*
 * Holds a room's identifiers and name, with total and updated counts.
 */
package com.valrotec.android.tl.common.http.response

class RoomUpdateCountData {
    var total = 0
    var updateCount = 0
    var roomId = ""
    var roomCode = ""
    var chatRoomName = ""
}
