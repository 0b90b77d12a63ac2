package com.valrotec.android.tl.common.event.privatechat

/**
 * 点击非私聊用户重新发送事件
 */
class ClickReSendWhenNoPrivateMemberEvent
