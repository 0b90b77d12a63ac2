package com.valrotec.module.liveroom.bean

/**
 * 推荐官在房间的在线或者不在线
 */
class ReferrerUserBean(
    val uId: Int, val online: Boolean
)
