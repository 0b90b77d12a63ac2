/*
 * Participant for the side that placed the call: me is the session's caller, target is its
 * receiver, and the views come from the calling-side texture views. videoPosition decides which
 * feed and which person go in the large and thumbnail slots. While outgoing, before the invite, or
 * on a voice call, both avatars and the nickname show the receiver. A null session or null person
 * data gives an empty string.
 */
package com.valrotec.module.callkit.callkit.activity.part

import android.view.View

import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.module.callkit.callkit.TLCallManager

internal class Caller : Participant() {
    override val localTextureView: View?
        get() = TLCallManager.myself.callingLocalTextureView

    override val remoteTextureView: View?
        get() = TLCallManager.myself.callingRemoteTextureView

    /**
     * When videoPosition is true, the local feed goes in the thumbnail and the remote feed in the
     * large view; false swaps them.
     */
    override fun getThumbnailTextureView(): View? {
        return if (TLCallManager.myself.videoPosition) localTextureView else remoteTextureView
    }

    override fun getLargeTextureView(): View? {
        return if (TLCallManager.myself.videoPosition) remoteTextureView else localTextureView
    }

    override fun getLargeAvatar(): String {
        // Example: in an active video call with videoPosition false, the caller's own avatar is
        // large and the receiver's is the thumbnail.
        return if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING || !TLCallManager.myself.isVideoCall() || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_BEFORE_INVITE) {
            target()?.avatarImg ?: ""
        } else if (TLCallManager.myself.videoPosition) {
            target()?.avatarImg ?: ""
        } else {
            me()?.avatarImg ?: ""
        }
    }

    override fun getThumbnailAvatar(): String {
        return if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING || !TLCallManager.myself.isVideoCall() || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_BEFORE_INVITE) {
            target()?.avatarImg ?: ""
        } else if (TLCallManager.myself.videoPosition) {
            me()?.avatarImg ?: ""
        } else {
            target()?.avatarImg ?: ""
        }
    }

    override fun me(): PersonInfoData? {
        return TLCallManager.myself.callSession?.caller
    }

    override fun target(): PersonInfoData? {
        return TLCallManager.myself.callSession?.receiver
    }

    /**
     * The nickname follows the large avatar, so it names the same person shown large.
     */
    override fun getNickname(): String {
        return if (TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_OUTGOING || !TLCallManager.myself.isVideoCall() || TLCallManager.myself.currentCallState == TLCallManager.CALL_STATE_BEFORE_INVITE) {
            target()?.nickname ?: ""
        } else {
            if (TLCallManager.myself.videoPosition) {
                target()?.nickname ?: ""
            } else {
                me()?.nickname ?: ""
            }
        }
    }
}
