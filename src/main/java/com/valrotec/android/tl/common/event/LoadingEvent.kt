package com.valrotec.android.tl.common.event

/**
 * 加载状态EVENT
 */
class LoadingEvent constructor(val loading: Boolean)
