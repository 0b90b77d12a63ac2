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
            // HH is the 24-hour field, so "13:05:00.000" reads as 1 PM; createTime must
            // also carry milliseconds or parse throws.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
            val parse = format.parse(createTime ?: "")
            return parse.time
        }
}
