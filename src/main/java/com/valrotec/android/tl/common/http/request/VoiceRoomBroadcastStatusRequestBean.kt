package com.valrotec.android.tl.common.http.request

/**
 * Body asking the broadcast status of rooms by id.
 */
class VoiceRoomBroadcastStatusRequestBean {
    var ids: List<String> = emptyList()
}
