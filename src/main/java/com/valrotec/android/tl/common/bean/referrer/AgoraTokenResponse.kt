/*
 * Holds an RTM token and an RTC token, both empty until set.
 */
package com.valrotec.android.tl.common.bean.referrer

class AgoraTokenResponse {
    var rtmToken:String = ""
    var rtcToken:String = ""
}
