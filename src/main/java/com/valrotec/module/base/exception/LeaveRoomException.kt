/*
 * Reports to CrashHelper the case where the current user is the room's own Agora user. The report
 * text holds the room's uid, channel name, nickname and start time, followed by the calling
 * thread's stack. The exception is never thrown here; it only carries that text as its message.
 */
package com.valrotec.module.base.exception

import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.crash.CrashHelper
import com.valrotec.android.tl.common.datastore.ConfigManager

class LeaveRoomException : RuntimeException {
    constructor(invokeChain: String) : super(invokeChain)

    companion object {
        fun upload(response: ReferrerRoomResponse?) {
            if (response != null && response.agoraUidOfRoom == ConfigManager.agoraUserId) {
                val buffer = StringBuffer()
                buffer.append("agoraUserId:").append(response.agoraUidOfRoom).append(",channelName:")
                    .append(response.channelName).append(",nickname:").append(response.nicknameOfRoom)
                    .append(",startTime:").append(response.startTime)
                val stackBuffer = StringBuffer()
                val trace = Thread.currentThread().stackTrace
                trace.forEach { element ->
                    stackBuffer.append(element.toString())
                }
                buffer.append(stackBuffer.toString())
                CrashHelper.uploadException(LeaveRoomException(buffer.toString()))
            }
        }
    }
}
