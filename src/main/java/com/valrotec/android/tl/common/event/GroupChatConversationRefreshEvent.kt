package com.valrotec.android.tl.common.event

/**
 * 群聊会话刷新事件
 */
class GroupChatConversationRefreshEvent constructor(var targetId: Long)
