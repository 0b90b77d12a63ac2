/*
 * Holds the identities, media type, channel and extra server data of one call, built by one of two
 * factories. createByCallInfo fills it from call info. createBeforeSendInvite fills it from both
 * parties' profiles before an outgoing invite. Fields a factory does not set keep their empty or
 * null defaults.
 */
package com.valrotec.module.calllib.common

import com.valrotec.android.tl.common.http.response.PersonInfoData

/**
 * Des :Call session for server to update
 */
class TLCallSession {

    var callerId = ""//主叫离线id
    var receiverId = ""//被叫离线id
    var caller: PersonInfoData? = null//主叫数据结构体
    var receiver: PersonInfoData? = null//被叫数据结构体
    var callMediaType = TLCallMediaType.AUDIO//通话类型   1、音频，2、视频
    var blockMsg = ""//屏蔽消息：额外消息 （为空时正常处理）
    var channelName = ""

    /**
     * 用于传递通话过程的服务器事件，可以为空
     */
    var callExtra = ""
    /**
     * Created once with the session and filled in place by createByCallInfo; the outgoing factory
     * leaves it at its defaults.
     */
    val callExtraParamsBean = CallExtraParamsBean()

    companion object {
        // Throws NullPointerException if the call info lacks a media type, caller id or target id.
        // Caller and receiver profiles stay null on this path, and channelName is taken from the
        // call id.
        fun createByCallInfo(callInfo: CallInfo): TLCallSession {
            return TLCallSession().apply {
                callExtra = callInfo.extra ?: ""
                callMediaType = callInfo.mediaType!!
                callerId = callInfo.callerUserId!!
                receiverId = callInfo.targetRcUserCode!!
                blockMsg = callInfo.getBlockExtraMsg() ?: ""
                channelName = callInfo.callId ?: ""
                callExtraParamsBean.unlockLiaoMoney = callInfo.unlockLiaoMoney
                callExtraParamsBean.unlockPackageIndex = callInfo.unlockPackageIndex
            }
        }

        /**
         *  用于呼出是使用
         */
        fun createBeforeSendInvite(
            mediaType: TLCallMediaType,
            caller: PersonInfoData,
            receiver: PersonInfoData
        ): TLCallSession {
            // channelName is not set here, so it stays empty.
            return TLCallSession().apply {
                callExtra = ""
                this.callMediaType = mediaType
                callerId = caller.rcUserCode
                receiverId = receiver.rcUserCode
                blockMsg = ""
                this.caller = caller
                this.receiver = receiver
            }
        }
    }
}
