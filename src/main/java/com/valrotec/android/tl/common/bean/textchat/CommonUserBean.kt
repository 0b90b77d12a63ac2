/*
 * Holds user profile fields that its subclasses share. userId, roomId, sex, ageRange and
 * constellation have private setters, and the string vals start empty, so code outside the class
 * can only read them.
 */
package com.valrotec.android.tl.common.bean.textchat

/**
 * 一起开麦，房主封禁列表的entity，都是一个格式，和名称不太合适
 */
open class CommonUserBean {
    var userId: Long = 0
        private set
    var roomId: Long = 0
        private set
    val avatarImg = ""
    val nickname = ""
    val code = ""
    var sex: Int? = null
        private set
    val sexText = ""
    var ageRange: Int? = null
        private set
    val ageRangeText = ""
    val city = ""
    var constellation: Int? = null
        private set
    val constellationText = ""
}
