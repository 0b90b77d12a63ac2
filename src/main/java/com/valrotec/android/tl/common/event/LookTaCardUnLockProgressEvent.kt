package com.valrotec.android.tl.common.event

/**
 * 他人名片解锁进度事件
 */
class LookTaCardUnLockProgressEvent
