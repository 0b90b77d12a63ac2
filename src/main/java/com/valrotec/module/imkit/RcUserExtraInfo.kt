package com.valrotec.module.imkit

import com.valrotec.android.tl.common.bean.UserGuardInfoBean

/**
 * The app's profile details that travel with an IM user as one JSON string in
 * [io.rong.imlib.model.UserInfo.extra] (written with GsonHelper.toJson and read back with
 * GsonHelper.fromJson), so message and conversation rows can show them without another request.
 */
class RcUserExtraInfo {
    /** The user's display code (the number shown on the profile). */
    var code: String? = null

    /** The app's user id as a string (the same id as [userId]). */
    var valrotecUserId: String? = null

    var userId: Long? = 0L

    /** The IM (RongCloud) user id. */
    var rcUserCode: String? = null

    var nickname: String? = null

    var headImg: String? = null

    /** The remark the current user gave this user. */
    var friendNotes: String? = null

    var gender: Int = 0

    var ageRange: Int = 0

    var ageRangeText: String? = null

    var constellation: Int = 0

    var constellationText: String? = null

    var province: String? = null

    var city: String? = null

    var onlineStatus: Int = 0

    var userType: Int = 0

    /** Privilege labels (see UserPrivilegeResponseData); null when the server sent none. */
    var privateCall: Int? = null

    var recharge: Int? = null

    var expense: Int? = null

    var expenseLevel: Int = 0

    var guardType: Int = 0

    /** The user's own guard decorations. */
    var decorationOfBubbleImg: String? = null

    var decorationIdOfHeadwearImg: String? = null

    var svgPathOfBubble: String? = null

    var svgPathOfHeadwear: String? = null

    /** The highest guard the current user holds for this user. */
    var myGuardBeanFor: UserGuardInfoBean? = null

    /** The highest guard this user holds for the current user. */
    var taGuardBeanFor: UserGuardInfoBean? = null
}
