package com.valrotec.android.tl.common.event.referrer

/**
 * 主线频道生命周期事件
 */
class ReferrerMainFragmentStateEvent(val isOnPauseState:Boolean = false,val isOnResumeState:Boolean = false)
