package com.valrotec.android.tl.common.event.group

/**
 * 关注按钮点击事件
 */
class TwinkleEvent
