/*
 * One holder carries a moment's fields, gift fields (giftName to allCount) and the poster's
 * profile fields side by side; any field the server omits stays 0 or null.
 */
package com.valrotec.android.tl.common.http.response

/**
 * A user's moments and received gifts for the profile page.
 */
class DynamicData {
    var id: Long = 0L
    var imgPath: String? = null
    var uploadType: Int = 0
    var content: String? = null
    var status: Int = 0
    var giftName: String? = null
    var giftImg: String? = null
    var giftId: Long = 0L
    var allCount: Int = 0
    var originalAvatarImg: String? = null
    var rcUserCode: String? = null
    var userType: Int = 0
    var code: String? = null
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
