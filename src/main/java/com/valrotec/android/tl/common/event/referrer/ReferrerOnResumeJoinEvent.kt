package com.valrotec.android.tl.common.event.referrer

/**
 * 回到聊天页面，触发加入
 */
class ReferrerOnResumeJoinEvent
