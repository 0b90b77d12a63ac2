package com.valrotec.android.tl.common.http.response

import android.icu.text.SimpleDateFormat

class GroupUserInfoResponseBean : GroupInfoResponseBean() {
    var meIsManager = false
     var inviteRcUserCode: String? = ""
    var userInfoVO: UserInfoVosData? = null
    var inviteUserId: String? = ""
    var groupId: Long = 0L
    var userId: Long = 0L
    var nickname:String?=""
    var specialEffects = 0
    var isSelect = false
    var rcUserCode: String? = ""
    var order:String = "" //排序， ABCD...
    var isManager = false
    val stampTime: Long
        get() {
            // hh is the 12-hour field, so "13:05:00.000" does not read as 1 PM; createTime must
            // also carry milliseconds or parse throws.
            val format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS")
            val parse = format.parse(createTime ?: "")
            return parse.time
        }
}
