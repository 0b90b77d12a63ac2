package com.valrotec.module.message.bean

/**
 * 推送邀请
 */
data class PushInviteBean(
        val ageRange: Int,
        val fromUserAvatarImg: String,
        val avatar: String,
        val city: String,
        val constellation: Int,//星座
        val content: String,
        val nickname: String,
        val province: String,
        val roleType: Int,
        val roomCode: String,
        val sendTime: String,
        val sex: Int,
        val type: String,
        val userId: String,
        val userRcCode: String
)
