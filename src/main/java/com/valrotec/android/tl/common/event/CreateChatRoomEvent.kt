package com.valrotec.android.tl.common.event

/**
 * 创建群聊的事件-好友列表
 */
class CreateChatRoomEvent
