package com.valrotec.android.tl.common.event

/**
 * 手动点击加载更多私聊消息
 */
class LoadMorePrivateChatMsgEvent
