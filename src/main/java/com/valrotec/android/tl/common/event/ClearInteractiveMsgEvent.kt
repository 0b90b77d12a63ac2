package com.valrotec.android.tl.common.event

/**
 * 清理互动消息
 */
class ClearInteractiveMsgEvent
