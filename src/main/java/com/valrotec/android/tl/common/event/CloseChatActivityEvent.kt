package com.valrotec.android.tl.common.event

/**
 * 关闭ChatActivity
 */
class CloseChatActivityEvent
