package com.valrotec.android.tl.common.event

/**
 * 清除所有未读消息
 */
class ClearAllUnreadMsgEvent
