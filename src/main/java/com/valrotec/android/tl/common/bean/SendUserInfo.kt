/*
 * Holds a sender's profile and spending figures as mutable fields; every field has a default, os
 * starts at 1 and city may be null.
 */
package com.valrotec.android.tl.common.bean

class SendUserInfo {
    var city: String? = null
    var expense: Int = 0
    var expenseLevel: Int = 0
    var guardType: Int = 0
    var privateCall: Int = 0
    var recharge: Int = 0
    var sex: Int = 0
    var userType: Int = 0
    var os: Int = 1
    var valrotecUserId: String = ""
    var code: String = ""
    var ageRangeText: String = ""
    var constellationText: String = ""
}
