/*
 * Holder of one room user's fields, which adds followStatus to the audience member's set; numbers
 * default to 0 and text to null.
 */
package com.valrotec.android.tl.common.http.response

/**
 * A user as seen inside a chat room.
 */
class ChatRoomUserInfoResponseData {
    var id: Long = 0L
    var userId: Long = 0L
    var rcUserCode: String? = null
    var userType: Int = 0
    var followStatus: Int = 0
    var avatarImg: String? = null
    var nickname: String? = null
    var sex: Int = 0
    var ageRange: Int = 0
    var ageRangeText: String? = null
    var province: String? = null
    var city: String? = null
    var constellation: Int = 0
    var constellationText: String? = null
}
