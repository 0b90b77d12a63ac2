package com.valrotec.android.tl.common.event.referrer

/**
 * 关闭借种活动界面
 */
class CloseReferrerActivityEvent
