package com.valrotec.android.tl.common.event

/**
 * 挂断通话
 */
class CallDisconnectEvent
