package com.valrotec.android.tl.common.event

/**
 * 滑动到顶部
 */
class ScrollToTopEvent
