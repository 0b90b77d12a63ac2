/*
 * Callback for incoming calls, handed to TLLibCallManager by
 * TLCallClient.registerReceivedCallListener; both arguments are nullable.
 */
package com.valrotec.module.calllib.common

import android.view.View

interface IReceivedCallListener {
    fun onReceivedCall(callSession: TLCallSession?, localSurfaceView: View?)
    fun onNoPermission(callSession: TLCallSession?, localSurfaceView: View?)
}
