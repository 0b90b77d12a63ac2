/*
 * Holds values only, with no logic.
 */
package com.valrotec.android.tl.common.http.response

/**
 * Body that updates the user's own profile.
 */
class UpdatePersonalVoBean {
    var nickname: String? = null
    var avatarImg: String? = null
    var sex: Int = 0
    var ageRange: Int = 0
    var province: String? = null
    var city: String? = null
    var constellation: Int = 0
    var signature: String? = null
    var inWitheList: Boolean = false
    var hometownProvince: String? = null
    var hometownCity: String? = null
    var birthday: String? = null
    /**
     * These four Ints are nullable, so null can mean not given, while sex, ageRange and
     * constellation always hold a number, 0 by default.
     */
    var education: Int? = null
    var occupation: Int? = null
    var friendsPurpose: Int? = null
    var marriageStatus: Int? = null
}
