/*
 * A mutable holder of one invitation's room fields and user profile fields. Numeric fields start
 * at 0 and text fields at null, so data that was never set reads as those values.
 */
package com.valrotec.android.tl.common.bean

/**
 * An invitation into a voice room, with the inviting user.
 */
class VoiceRoomInviteBean {
    var roomCode: String? = null
    var roomId: Long = 0L
    var roomName: String? = null
    var fromUserId: Long = 0L
    var fromUserAvatarImg: String? = null
    var fromRcUserCode: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var sex: Int = 0
    var ageRange: Int = 0
    var ageRangeText: String? = null
    var province: String? = null
    var city: String? = null
    var constellation: Int = 0
    var constellationText: String? = null
}
