/*
 * Event object wrapping the TLCallSession of a call that is connecting.
 */
package com.valrotec.module.callkit.callkit.event

import com.valrotec.module.calllib.common.TLCallSession

class TLCallConnectingEvent(val callSession: TLCallSession)
