package com.valrotec.android.tl.common.event

/*
* 发单聊通知，来更新消息未读数量
* */

class FriendMsgUnreadCountUpdateEvent {
}
