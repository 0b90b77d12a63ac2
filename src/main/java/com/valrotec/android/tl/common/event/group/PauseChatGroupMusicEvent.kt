package com.valrotec.android.tl.common.event.group

/**
 * 来电通知，暂停群音乐事件
 */
class PauseChatGroupMusicEvent
