package com.valrotec.android.tl.common.event

/**
 * 每秒周期回调事件
 */
class SecondPeriodEvent
