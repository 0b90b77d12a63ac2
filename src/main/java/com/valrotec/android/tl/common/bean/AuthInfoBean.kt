package com.valrotec.android.tl.common.bean

/**
 * 认证中心
 */
class AuthInfoBean(
    val idCard: String,
    val realName: String,
    val personalReason: String,
    val userPersonal: Int
)
