/*
 * Incoming-call callbacks, which CallEventDispatcher delivers only after the caller lookup
 * answers.
 */
package com.valrotec.module.callkit.callkit.dispatcher

import android.view.View
import com.valrotec.module.calllib.common.TLCallSession

interface ITLReceivedCallListener {
    fun onReceivedCall(callSession: TLCallSession, localSurfaceView: View?)

    /**
     * 主要用于返回没权限的结果
     */
    fun onNoPermission(callSession: TLCallSession, localSurfaceView: View?)
}
