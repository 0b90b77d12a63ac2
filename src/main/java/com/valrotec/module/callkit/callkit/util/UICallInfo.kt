/*
 * Stores the dialog, activity reference and session for one call prompt. It fills the dialog with
 * the caller's avatar, nickname and call-type tip, then shows it if the activity is still alive.
 * Every dialog call goes through the nullable uiDialog, so a null dialog turns each step into a
 * no-op.
 */
package com.valrotec.module.callkit.callkit.util

import androidx.fragment.app.FragmentActivity

import com.valrotec.module.callkit.callkit.dialog.IUICallDialog
import com.valrotec.module.calllib.common.TLCallMediaType
import com.valrotec.module.calllib.common.TLCallSession

import java.lang.ref.WeakReference

class UICallInfo {

    private var uiDialog: IUICallDialog? = null
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var tlCallSession: TLCallSession? = null

    fun showUIDialog(activityRef: WeakReference<FragmentActivity>?, uiDialog: IUICallDialog?, tlCallSession: TLCallSession, currentState: Int) {
        this.uiDialog = uiDialog
        this.tlCallSession = tlCallSession
        this.activityRef = activityRef
        // Portrait, nickname and the call-type tip are all set only when the session has a caller.
        tlCallSession.caller?.also {
            setPortrait(it.avatarImg)
            setNickname(it.nickname)
            setCallType(tlCallSession.callMediaType)
        }

        // A cleared weak reference or a destroyed activity skips showWindow, so no window is
        // opened over a dead activity.
        activityRef?.get()?.also {
            if (!it.isDestroyed) {
                uiDialog?.showWindow()
            }
        }

    }

    private fun setCallType(callType: TLCallMediaType) {
        uiDialog?.setTipsByType(callType)
    }

    private fun setPortrait(portrait: String) {
        uiDialog?.setPortrait(portrait)
    }

    private fun setNickname(nickname: String) {
        uiDialog?.setNickname(nickname)
    }


}
