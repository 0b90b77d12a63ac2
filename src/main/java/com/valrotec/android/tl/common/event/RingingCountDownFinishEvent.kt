package com.valrotec.android.tl.common.event

/**
 * 私聊响铃倒计时结束事件
 */
class RingingCountDownFinishEvent
