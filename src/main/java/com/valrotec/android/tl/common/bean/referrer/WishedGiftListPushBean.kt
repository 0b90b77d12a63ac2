/*
 * Mutable fields for a user, location, ranking and gift image; all default to zero or empty except
 * liaoMoney.
 */
package com.valrotec.android.tl.common.bean.referrer

class WishedGiftListPushBean {

    var userId: Long = 0
    var referrerRoomId: Long = 0
    var anonymous: Int = 0
    var id: Long = 0
    var ranking: Long = 0
    var wishListTempId: Long = 0
    /**
     * Nullable Number, so any numeric type fits.
     */
    var liaoMoney: Number? = null
    var province: String = ""
    var city: String = ""
    var sexText: String = ""
    var ageRangeText: String = ""
    var constellationText: String = ""
    var avatarImg: String = ""
    var giftImgPath: String = ""
    var nickname: String = ""
    var channelName: String = ""
}
