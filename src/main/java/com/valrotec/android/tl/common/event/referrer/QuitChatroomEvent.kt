package com.valrotec.android.tl.common.event.referrer

/**
 * 退出房间事件（请求成功）
 */
class QuitChatroomEvent
