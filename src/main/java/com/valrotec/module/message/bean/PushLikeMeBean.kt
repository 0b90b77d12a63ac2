package com.valrotec.module.message.bean

/**
 * 推送喜欢我的
 */
data class PushLikeMeBean(
    val ageRange: Int,
    val avatarImg: String,
    val city: String,
    val constellation: Int,
    val nickname: String,
    val province: String,
    val rcUserCode: String,
    val userId: Long
)
