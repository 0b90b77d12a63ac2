package com.valrotec.android.tl.common.event

/**
 * 评论有效期失效
 */
class ReplyExpiredEvent
