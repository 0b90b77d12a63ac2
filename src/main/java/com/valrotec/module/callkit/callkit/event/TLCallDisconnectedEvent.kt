package com.valrotec.module.callkit.callkit.event

import com.valrotec.module.calllib.common.TLCallDisconnectedReason

/**
 * 用户通话挂断消息
 */
class TLCallDisconnectedEvent(val reason: TLCallDisconnectedReason){

}
