package com.valrotec.android.tl.common.event

/**
 * @ClassName: ReceiveCallEvent
 * @Description:有通话请求到来的时候接入该通知
 */
class ReceiveCallEvent
