package com.valrotec.android.tl.common.event

/**
 * 停止播放事件
 */
class ChatCircleDetailStopPlayEvent
