package com.valrotec.android.tl.common.event.referrer

/**
 * 头像条点击事件
 */
class ReferrerMainFragmentEvent(val visible:Boolean)
