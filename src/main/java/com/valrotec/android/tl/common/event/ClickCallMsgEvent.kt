package com.valrotec.android.tl.common.event

/**
 * 点击通话消息
 */
class ClickCallMsgEvent(val callType: Int)
