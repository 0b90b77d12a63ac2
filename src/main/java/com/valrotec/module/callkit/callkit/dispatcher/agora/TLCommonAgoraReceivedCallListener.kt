/*
 * Passes incoming-call and no-permission callbacks unchanged to an optional
 * ITLReceivedCallListener; with no listener both calls do nothing.
 */
package com.valrotec.module.callkit.callkit.dispatcher.agora

import android.view.View
import com.valrotec.module.callkit.callkit.dispatcher.ITLReceivedCallListener
import com.valrotec.module.calllib.common.TLCallSession

/**
 * Agora的接收回调，转发给ITLReceivedCallListener
 */
class TLCommonAgoraReceivedCallListener @JvmOverloads constructor(
    private val listener: ITLReceivedCallListener? = null
) : ITLReceivedCallListener {

    override fun onReceivedCall(callSession: TLCallSession, localSurfaceView: View?) {
        listener?.onReceivedCall(callSession, localSurfaceView)
    }

    override fun onNoPermission(callSession: TLCallSession, localSurfaceView: View?) {
        listener?.onNoPermission(callSession, localSurfaceView)
    }
}
