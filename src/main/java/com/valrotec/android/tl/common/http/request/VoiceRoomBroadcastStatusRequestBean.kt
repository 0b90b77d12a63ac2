package com.valrotec.android.tl.common.http.request

/**
 * Body asking the broadcast status of rooms by id; onlyBroadcasting limits the answer to rooms
 * that are live.
 */
class VoiceRoomBroadcastStatusRequestBean {
    var onlyBroadcasting: Boolean = false
    var roomIds: MutableList<Long> = mutableListOf()
}
