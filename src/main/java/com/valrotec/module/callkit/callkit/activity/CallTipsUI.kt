/*
 * Shows a status tip during a call. It maps the call manager's current state to a text and hands
 * that text to the optional CallTips. The tip is refreshed once on creation and again whenever the
 * friend setting's unlock-or-unfollow LiveData changes.
 */
package com.valrotec.module.callkit.callkit.activity

import android.app.Activity
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.valrotec.module.callkit.callkit.TLCallManager
import com.valrotec.module.callkit.callkit.activity.part.CallTips
import com.obmemex.module.callkit.R

class CallTipsUI(
    lifecycleOwner: LifecycleOwner,
    val ctx: Activity,
    val tvCallTips: TextView,
    val callTips: CallTips?
) : BaseCallUI(lifecycleOwner) {

    override fun onCreated() {
        updateCallTipsByState()

        // The observer is bound to lifecycleOwner, so updates stop when that owner is destroyed;
        // if friendSetting is null, no observer is added.
        TLCallManager.myself.friendSetting?.unlockOrUnFollowLiveData?.observe(lifecycleOwner) {
            updateCallTipsByState()
        }
    }

    private fun updateCallTipsByState() {
        val currentCallState = TLCallManager.myself.currentCallState
        val title = when (currentCallState) {
            TLCallManager.CALL_STATE_OUTGOING -> ctx.getString(R.string.call_tips_waiting)
            TLCallManager.CALL_STATE_CONNECTING -> ctx.getString(R.string.call_tips_connecting)
            // Before the invite, the text depends on the unlock flag: when unlocked it says to
            // wait for acceptance, otherwise it asks to wait for unlocking and names a video or
            // voice call.
            TLCallManager.CALL_STATE_BEFORE_INVITE -> {
                if (TLCallManager.myself.friendSetting?.unlockOrUnFollow == true) {
                    "等待对方接受邀请..."
                } else "等待解锁" + (if (TLCallManager.myself.isVideoCall()) "视频" else "语音") + "通话..."
            }
            else -> ""
        }
        // Any other state gives an empty text, which CallTips.update turns into hiding the view.
        updateCallTipsByText(title)
    }

    private fun updateCallTipsByText(text: String) {
        callTips?.update(text)
    }
}
