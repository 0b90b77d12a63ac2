package com.valrotec.android.tl.common.event

/**
 * 交互消息会话消息已读事件
 */
class InteractiveMessageReadEvent constructor(val messageType: String)
