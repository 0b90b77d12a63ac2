package com.valrotec.android.tl.common.event.chatgroup

/**
 * 刷新聊天圈数据
 */
class ChatCircleEvent(var dynamicId: Long)
