package com.valrotec.module.liveroom.bean

/**
 * 网络质量bean
 */
class RtcNetworkBean(val reason: Int, val state: Int)
