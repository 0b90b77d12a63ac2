package com.valrotec.android.tl.common.event

/*
* 通知会话页，清除消息
* */

class FriendClearMessageEvent {
}
