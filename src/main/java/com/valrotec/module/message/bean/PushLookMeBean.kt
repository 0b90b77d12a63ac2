package com.valrotec.module.message.bean

/**
 * 推送谁看过我
 */
data class PushLookMeBean(
    val content: String,
        val fromUserAvatarImg: String,
        val fromUserId: String,
        val fromUserNickname: String,
        val sendTime: String,
        val toUserAvatarImg: String,
        val toUserId: String,
        val toUserNickname: String
)
