package com.valrotec.android.tl.common.event

/**
 * 用户触发了界面中间的红枣解锁功能
 */
class UnlockJujubeEvent
