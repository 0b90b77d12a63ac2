package com.valrotec.android.tl.common.http.response.chatgroup

/**
 * Whether and until when the user is banned in an ultra group.
 */
class ChatGroupUserBannedRespondData {
    var banned: Boolean = false
    var endTime: String? = null
    var userId: Long = 0L
}
