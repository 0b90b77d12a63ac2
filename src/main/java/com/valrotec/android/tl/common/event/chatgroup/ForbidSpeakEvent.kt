package com.valrotec.android.tl.common.event.chatgroup

/**
 * 禁言
 */
class ForbidSpeakEvent(var rcUserCode: String, var userId: Long)
