package com.valrotec.android.tl.common.event.media

/**
 * 进入发布动态页面事件
 */
class GoMediaRecordEvent
