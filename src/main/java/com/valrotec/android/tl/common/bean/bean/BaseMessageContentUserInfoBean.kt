/*
 * Models the user profile attached to a text message and builds it from JSON through GsonHelper.
 * userType starts at 1, meaning a normal user.
 */
package com.valrotec.android.tl.common.bean.bean

import com.valrotec.android.tl.common.http.internal.GsonHelper

/**
 * 文本用户信息
 */
class BaseMessageContentUserInfoBean {

    val userType = 1 // 默认正常用户
    val city = ""
    val ageRangeText = ""
    val constellationText = ""
    val province = ""
    val code = ""
    val valrotecUserId = ""
    var expense = 0
        private set
    var os = 0
        private set
    var privateCall = 0
        private set
    var recharge = 0
        private set
    var sex = 0
        private set

    companion object {
        fun create(json: String): BaseMessageContentUserInfoBean {
            // If GsonHelper returns null, a new default instance is returned instead, so callers
            // never receive null.
            return GsonHelper.fromJson(json, BaseMessageContentUserInfoBean::class.java) ?: BaseMessageContentUserInfoBean()
        }
    }
}
