package com.valrotec.android.tl.common.http.response

/**
 * A user's business card.
 */
class UserBusinessCardResponseData {
    var id: Long = 0L
    var rcUserCode: String? = null
    var code: String? = null
    var originalAvatarImg: String? = null
    var address: String? = null
    var ageRangeId: Int = 0
    var userOnline: Int = 0
    var userType: Int = 0
    var giftName: String? = null
    var giftImg: String? = null
    var giftId: Long = 0L
    var allCount: Int = 0
    var avatarImg: String? = null
    var nickname: String? = null
    var sex: Int = 0
    var ageRange: Int = 0
    var ageRangeText: String? = null
    var province: String? = null
    var city: String? = null
    var constellation: Int = 0
    var constellationText: String? = null
    /** The user's latest moment, shown as the business card in a private chat (null: none). */
    var dynamic: DynamicData? = null
}
