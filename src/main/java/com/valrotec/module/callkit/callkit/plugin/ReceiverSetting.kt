/*
 * Fetches the callee's fee settings when an outgoing call starts and hands them to registered
 * GetSettingListeners. Two requests run in sequence: the fee list for the call type comes first,
 * and the fee setting is requested only after that list arrives with a success code and non-null
 * data. Both results are then packed into one ReceiverSettingBean. Listeners must be registered
 * before the call goes out to receive it. The list is never cleared, so it is shared by every call
 * this instance sees.
 */
package com.valrotec.module.callkit.callkit.plugin

import android.view.View
import com.valrotec.android.tl.common.bean.FeeListBean
import com.valrotec.android.tl.common.bean.PrivateChatSetFeeBean
import com.valrotec.android.tl.common.constant.CallType
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.CallRepository
import com.valrotec.module.callkit.callkit.bean.ReceiverSettingBean
import com.valrotec.module.callkit.callkit.dispatcher.ITLCallListener
import com.valrotec.module.calllib.common.TLCallDisconnectedReason
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession
import com.valrotec.module.rtcroom.RtcManager

/**
 * 用于获取对方的设置，包括收费信息
 */
class ReceiverSetting : ITLCallListener {
    override fun onCallOutGoing(callSession: TLCallSession, localSurfaceView: View?) {
        // A missing receiver becomes -1, which getReceiverSetting treats as no target and skips
        // both requests.
        val targetUserId = callSession.receiver?.id ?: -1
        // Only AUDIO maps to voice settings, so every other media type requests video call
        // settings.
        if (callSession.callMediaType == TLCallMediaType.AUDIO) {
            // 获取对方音频通话设置
            getReceiverSetting(targetUserId, CallType.CALL_TYPE_VOICE_CALL)
        } else {
            // 获取对方视频通话设置
            getReceiverSetting(targetUserId, CallType.CALL_TYPE_VIDEO_CALL)
        }
    }

    override fun onCallConnected(callSession: TLCallSession, localSurfaceView: View?) {

    }

    override fun onCallConnecting(callSession: TLCallSession) {

    }

    override fun onCallDisconnected(callSession: TLCallSession, disconnectedReason: TLCallDisconnectedReason) {

    }

    override fun onTargetJoined(mediaType: TLCallMediaType, targetSurfaceView: View?) {

    }

    override fun onTargetCameraDisabled(disabled: Boolean) {
    }

    override fun onRemoteVideoSetting(setting: RtcManager.VideoSetting) =
        super.onRemoteVideoSetting(setting)

    /**
     * 获取对方收费设置
     * @param targetUserId 对方用户 id
     * @param callType 通话类型
     */
    private fun getReceiverSetting(targetUserId: Long, callType: Int) {
        // The -1 sentinel from onCallOutGoing stops the chain before any request is made.
        if (targetUserId == -1L) {
            return
        }
        CallRepository.getIns().getCallFeeSetting(
            targetUserId, callType,
            object : MoreResponseCallback<FeeListBean> {
                override fun onSuccess(response: MoreResponse<FeeListBean>) {
                    // A failure code, null data or onFail ends the chain silently, and listeners
                    // then hear nothing for this call.
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (response.data != null) {
                            getMyCallFeeSetting(targetUserId, callType, response.data!!)
                        }
                    }
                }

                override fun onFail(response: MoreResponse<FeeListBean>) {
                }
            },
        )
    }

    /**
     * 获取收费设置并通知监听器
     * @param targetUserId 对方用户 id
     * @param callType 通话类型
     */
    fun getMyCallFeeSetting(targetUserId: Long, callType: Int, feeListBean: FeeListBean) {
        // The fee list from the first request is carried in so that both results reach listeners
        // together in one bean.
        CallRepository.getIns().getMyCallFeeSetting(
            targetUserId, callType,
            object : MoreResponseCallback<PrivateChatSetFeeBean> {
                override fun onSuccess(response: MoreResponse<PrivateChatSetFeeBean>) {
                    val receiverSetting = ReceiverSettingBean()
                    receiverSetting.feeListBean = feeListBean
                    receiverSetting.privateChatSetFeeBean = response.data!!
                    // Listeners are called in registration order.
                    for (listener in listenerList) {
                        listener.onGetReceiverSetting(receiverSetting)
                    }
                }

                // The failure path builds the same bean as the success path after the base onFail
                // runs, so listeners are notified in both cases.
                override fun onFail(response: MoreResponse<PrivateChatSetFeeBean>) {
                    super.onFail(response)
                    val receiverSetting = ReceiverSettingBean()
                    receiverSetting.feeListBean = feeListBean
                    receiverSetting.privateChatSetFeeBean = response.data!!
                    for (listener in listenerList) {
                        listener.onGetReceiverSetting(receiverSetting)
                    }
                }
            })
    }

    /**
     * 获取对方设置监听器
     */
    interface GetSettingListener {
        // 获取了对方设置
        fun onGetReceiverSetting(setting: ReceiverSettingBean)
    }

    /**
     * There is no removal method, so entries stay for the life of this instance.
     */
    private val listenerList = arrayListOf<GetSettingListener>()

    /**
     * Adding the same listener twice makes it receive each result twice.
     */
    fun registerListener(listener: GetSettingListener) {
        listenerList.add(listener)
    }

}
