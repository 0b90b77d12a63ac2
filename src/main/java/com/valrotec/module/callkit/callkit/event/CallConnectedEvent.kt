package com.valrotec.module.callkit.callkit.event

import com.valrotec.module.callkit.callkit.bean.CallConnectedBean

/**
 * 通话接通
 */
class CallConnectedEvent(val callConnectedBean: CallConnectedBean)
