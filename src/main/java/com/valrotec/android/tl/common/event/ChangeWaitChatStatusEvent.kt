package com.valrotec.android.tl.common.event

/**
 * 切换上麦状态的
 */
class ChangeWaitChatStatusEvent(val isExit: Boolean)
