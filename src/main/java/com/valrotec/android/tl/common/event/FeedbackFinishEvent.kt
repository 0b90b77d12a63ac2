package com.valrotec.android.tl.common.event

/**
 * 动态反馈界面消息通知
 */
class FeedbackFinishEvent(var isSuccess: Boolean)
