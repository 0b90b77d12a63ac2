package com.valrotec.module.liveroom.bean

/**
 * 在线人数时的重连bean
 */
class RejoinBean(val channelName: String = "", val uId: Int)
