package com.valrotec.android.tl.common.event

/**
 * 消息-聊天刷新 和 取消
 */

class FinishHomeChatRefreshEvent {
}
