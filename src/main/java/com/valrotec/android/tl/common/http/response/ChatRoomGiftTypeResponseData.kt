package com.valrotec.android.tl.common.http.response

/**
 * A gift category of the gift panel.
 */
class ChatRoomGiftTypeResponseData {
    var id: Long = 0L
    var name: String? = null
    var sort: Int = 0
}
