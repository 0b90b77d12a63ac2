package com.valrotec.android.tl.common.event.referrer

/**
 * 点击进入房间，等待通知
 */
class ChatroomWaitForYouJoinMessageEvent(val targetId: String)
