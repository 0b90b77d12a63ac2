package com.valrotec.android.tl.common.event.chatgroup

/**
 * 聊天群列表数据结束加载事件
 */
class ChatGroupListDataFinishLoadedEvent
