/*
 * Holds values only, with no logic: every Long and Int field starts at 0 and every String at null,
 * so a value that is never filled in reads as 0 or null. The class is open, so other types can
 * extend it.
 */
package com.valrotec.android.tl.common.http.response

/**
 * A user in a friend, follow or fan list.
 */
open class FriendListItemData {
    var id: Long = 0L
    var userId: Long = 0L
    var rcUserCode: String? = null
    var rcCode: String? = null
    var code: String? = null
    var rcRoomCode: String? = null
    var friendNotes: String? = null
    /**
     * An unset status reads as 0, the same as a status explicitly set to 0.
     */
    var followStatus: Int = 0
    var onlineStatus: Int = 0
    var myLookMessageUnReadNum: Int = 0
    var newWaitSeatStatus: Int = 0
    var waitSeatStatus: Int = 0
    var roomType: Int = 0
    var channelName: String? = null
    var avatarImgOfRoom: String? = null
    var nicknameOfRoom: String? = null
    var createTime: String? = null
    var sexText: String? = null
    var address: String? = null
    var firstLetter: String? = null
    var objectType: Int = 0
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
