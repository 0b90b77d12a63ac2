package com.valrotec.android.tl.common.event.waitforyou

/**
 * 关闭等你来语聊房开场
 */
class CloseWaitForYouChatRoomEvent {
}
