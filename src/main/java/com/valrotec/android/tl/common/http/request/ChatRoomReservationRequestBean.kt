/*
 * Carries three string ids for a reservation, and each one starts as an empty string.
 */
package com.valrotec.android.tl.common.http.request

class ChatRoomReservationRequestBean {
    var broadcastId = ""
    var userId = ""
    var noticeUserId = ""
}
