package com.valrotec.android.tl.common.event

/**
 * 私聊未读数清除成功事件
 */
class UnreadClearFinishedEvent
