package com.valrotec.android.tl.common.event.chatgroup

/**
 * 聊天群用户被禁言事件
 */
class ChatGroupUserBannedEvent
