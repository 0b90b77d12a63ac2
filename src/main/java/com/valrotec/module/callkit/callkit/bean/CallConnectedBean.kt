/*
 * Pairs a connected call session with its optional local and remote video views.
 */
package com.valrotec.module.callkit.callkit.bean

import android.view.View

import com.valrotec.module.calllib.common.TLCallSession

class CallConnectedBean(val callSession: TLCallSession, val localSurfaceView: View?, val remoteSurfaceView: View?)
