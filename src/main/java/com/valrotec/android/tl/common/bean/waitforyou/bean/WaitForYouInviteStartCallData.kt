package com.valrotec.android.tl.common.bean.waitforyou.bean

/**
 * Result of starting a call from a wait-for-you invitation.
 */
class WaitForYouInviteStartCallData {
    var callId: String? = null
    var rcUserCode: String? = null
    var userId: Long = 0L
    var callType: Int = 0
}
