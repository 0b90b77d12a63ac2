package com.valrotec.module.liveroom.bean

/**
 * 连麦主播本地网络状态bean
 */
class ReferrerNetworkBean(
    val uId: Int, val noResponseTime: Int
)
