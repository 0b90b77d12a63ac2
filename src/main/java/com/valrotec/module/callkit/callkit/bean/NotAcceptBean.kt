/*
 * Describes an unaccepted call: disconnect reason, media type defaulting to audio, and both
 * parties' user codes.
 */
package com.valrotec.module.callkit.callkit.bean

import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType

class NotAcceptBean {
    var reason: TLCallDisconnectedReason? = null
    var callMediaType: TLCallMediaType = TLCallMediaType.AUDIO
    var receiverRcUserCode = ""
    var callerRcUserCode = ""
}
