package com.valrotec.module.message.bean

/**
 * 推送点赞
 */
data class PushLikeBean(
    val dynamicUserId: Long,
    val fromUserAvatarImg: String,
    val fromUserId: Long,
    val fromUserNickname: String,
    val sendTime: String,
    val userDynamicId: Long
)
