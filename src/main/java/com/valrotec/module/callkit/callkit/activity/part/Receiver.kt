/*
 * Participant for the side that answers the call: me is the session's receiver, target is its
 * caller, and the views come from the ringing-side texture views. Slot choice mirrors Caller, but
 * the fallback state is ringing rather than outgoing or before the invite. While ringing or on a
 * voice call, both avatars and the nickname show the caller. Missing session data gives an empty
 * string.
 */
package com.valrotec.module.callkit.callkit.activity.part

import android.view.View

import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.module.callkit.callkit.TLCallManager

internal class Receiver : Participant() {

    override val localTextureView: View?
        get() = TLCallManager.myself.ringingLocalTextureView

    override val remoteTextureView: View?
        get() = TLCallManager.myself.ringingRemoteTextureView

    /**
     * When videoPosition is true, the local feed is small and the remote feed is large.
     */
    override fun getThumbnailTextureView(): View? = if (TLCallManager.myself.videoPosition) localTextureView else remoteTextureView

    override fun getLargeTextureView(): View? = if (TLCallManager.myself.videoPosition) remoteTextureView else localTextureView

    /**
     * In an active video call, videoPosition true shows the caller large; false shows the
     * receiver's own avatar large and the caller's as the thumbnail.
     */
    override fun getLargeAvatar(): String = if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING || !TLCallManager.myself.isVideoCall()) {
        TLCallManager.myself.callSession?.caller?.avatarImg ?: ""
    } else if (TLCallManager.myself.videoPosition) {
        TLCallManager.myself.callSession?.caller?.avatarImg ?: ""
    } else {
        TLCallManager.myself.callSession?.receiver?.avatarImg ?: ""
    }

    override fun getThumbnailAvatar(): String = if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING || !TLCallManager.myself.isVideoCall()) {
        TLCallManager.myself.callSession?.caller?.avatarImg ?: ""
    } else if (TLCallManager.myself.videoPosition) {
        TLCallManager.myself.callSession?.receiver?.avatarImg ?: ""
    } else {
        TLCallManager.myself.callSession?.caller?.avatarImg ?: ""
    }

    override fun me(): PersonInfoData? {
        return TLCallManager.myself.callSession?.receiver
    }

    override fun target(): PersonInfoData? {
        return TLCallManager.myself.callSession?.caller
    }

    /**
     * The nickname follows the large avatar: with videoPosition false in an active video call, it
     * is the receiver's own name.
     */
    override fun getNickname(): String {
        return when {
            TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_RINGING || !TLCallManager.myself.isVideoCall() -> TLCallManager.myself.callSession?.caller?.nickname ?: ""
            else -> {
                if (TLCallManager.myself.videoPosition) {
                    TLCallManager.myself.callSession?.caller?.nickname ?: ""
                } else {
                    TLCallManager.myself.callSession?.receiver?.nickname ?: ""
                }
            }
        }
    }
}
