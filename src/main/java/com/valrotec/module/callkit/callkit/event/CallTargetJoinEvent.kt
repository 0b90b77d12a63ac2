/*
 * Event object that wraps a CallConnectedBean for the call-target-join notification.
 */
package com.valrotec.module.callkit.callkit.event

import com.valrotec.module.callkit.callkit.bean.CallConnectedBean

class CallTargetJoinEvent(val callConnectedBean: CallConnectedBean)
