package com.valrotec.module.liveroom.listener

/**
 * RTC channel events that ReferrerViewModel forwards from RtcManager to a room's view model.
 * Every callback is a no-op by default, so a room overrides only the events it handles.
 */
abstract class RTCListener {

    /** This user joined the RTC channel [channelName]. */
    open fun onJoinChannelSuccess(channelName: String) {}

    /** A remote user [uId] came online or went offline in the channel. */
    open fun onUserOnlineStateChanged(uId: Int, isOnline: Boolean) {}

    /** A remote user [uId] muted or unmuted its audio stream. */
    open fun onRemoteAudioMute(uId: Int, mute: Boolean) {}

    /** A remote user [uId] muted or unmuted its video stream. */
    open fun onRemoteVideoMute(uId: Int, mute: Boolean) {}

    /** Volume indication of the speaking user [uId]. */
    open fun onRemoteUserSpeaking(uId: Int, volume: Int) {}

    /** The RTC connection failed for good. */
    open fun onConnectionStateFailed() {}

    /** The RTC engine rejoined [rcChannelName] by itself after a network loss. */
    open fun onRTCRejoinSuccess(rcChannelName: String, uId: Int) {}
}
