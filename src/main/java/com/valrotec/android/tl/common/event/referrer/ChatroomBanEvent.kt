package com.valrotec.android.tl.common.event.referrer

/**
 * 禁言事件
 */
class ChatroomBanEvent(var channelName:String)
