package com.valrotec.module.liveroom.bean

/**
 * 连麦主播视频状态bean
 */
class ReferrerRemoteVideoBean(
    val uId: Int, val mute: Boolean
)
