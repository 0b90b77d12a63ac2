package com.valrotec.android.tl.common.event.group

/**
 * 关注后，更新闪耀前三的动态
 */
class UpdateTwinkleListTopThreeEvent
