/*
 * Exposes one lazily created call manager, built on StateMachine. Callers use it to add
 * received-call, call and not-accept listeners, to set push configs for call start and hang-up,
 * and to switch the speakerphone.
 */
package com.valrotec.module.calllib.common

import com.valrotec.module.rtcroom.RtcManager

import io.rong.imlib.model.MessagePushConfig

/**
 * 通话管理
 */
class TLLibCallManager : StateMachine() {

    companion object {
        private val TAG = "TLLibCallManager"

        val myself: TLLibCallManager by lazy {
            TLLibCallManager()
        }
    }

    /**
     * 注册通话事件监听
     */
    fun registerReceivedCallListener(listener: IReceivedCallListener) {
        receivedCallListener.add(listener)
    }

    fun registerVoIPCallListener(listener: ICallListener) {
        voipCallListener.add(listener)
    }


    fun registerNotAcceptListener(listener: NotAcceptListener) {
        notAcceptListener.add(listener)
    }

    fun setPushConfig(start: MessagePushConfig?, hangup: MessagePushConfig?) {
        startPushConfig = start
        hangupPushConfig = hangup
    }

    fun turnOnSpeaker() {
        // Does nothing when RtcManager.instance() returns null.
        RtcManager.instance()?.setEnableSpeakerPhone(true)
    }

    fun turnOffSpeaker(){
        RtcManager.instance()?.setEnableSpeakerPhone(false)
    }

}
