package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.bean.referrer.GuardPayItem

/**
 * 激活守护事件
 */
class ActivateGuardEvent(val guardPayItem: GuardPayItem, val channelName: String = "")
