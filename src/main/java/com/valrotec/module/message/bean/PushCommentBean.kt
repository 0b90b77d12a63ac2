package com.valrotec.module.message.bean

//动态评论推送
data class PushCommentBean(
    val content: String,
    val fromUserAvatarImg: String,
    val fromUserId: Long,
    val fromUserNickname: String,
    val sendTime: String,
    val toUserAvatarImg: String,
    val toUserId: Long,
    val toUserNickname: String
)
