package com.valrotec.android.tl.common.event

/**
 * 我的名片解锁进度事件
 */
class LookMyCardUnLockProgressEvent
