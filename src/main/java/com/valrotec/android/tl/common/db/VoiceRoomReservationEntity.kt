/*
 * LitePal table row pairing a user id with a reservation id, both empty by default.
 */
package com.valrotec.android.tl.common.db

import org.litepal.crud.LitePalSupport

/**
 * 语聊房预约记录
 */
class VoiceRoomReservationEntity : LitePalSupport() {
    var userId = ""

    var reservationId = ""
}
