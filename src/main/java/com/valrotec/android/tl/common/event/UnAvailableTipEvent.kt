package com.valrotec.android.tl.common.event

/**
 * 不在服务时间段提示
 */
class UnAvailableTipEvent
