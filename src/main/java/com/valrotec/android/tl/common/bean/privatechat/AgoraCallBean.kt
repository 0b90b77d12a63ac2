/*
 * Carries one call's data as mutable fields with defaults; the companion constants give the
 * numeric codes for call status and for voice versus video.
 */
package com.valrotec.android.tl.common.bean.privatechat

class AgoraCallBean {

    companion object {

        //等待中
        const val STATUS_WAITING = 1
        const val STATUS_ON_SESSION = 2
        const val STATUS_FINISHED = 3
        const val STATUS_SETTLED_ACCOUNT = 4
        const val STATUS_DESTROY = 5

        const val CALL_TYPE_VOICE = 1
        const val CALL_TYPE_VIDEO = 2
    }

    var id: Long = 0

    var durationTime: Long = 0

    var inviteeUserId: Long = 0

    var callType: Int = 0

    var endTime: String = ""

    var inviteeJoinTime:String = ""

    var inviterJoinTime:Long = 0

    var inviterUserId:Long = 0

    var liaoMoney: Number = 0

    var roomId:String = ""

    /**
     * A plain Int with no check, so values outside 1 to 5 are kept as given.
     */
    var status:Int = 0

    var startTime:String = ""

    var rtcToken:String = ""

}
