package com.valrotec.module.callkit.callkit.interceptor

import android.telephony.TelephonyManager
import com.valrotec.android.tl.common.event.PhoneStateChangeEvent
import com.valrotec.android.tl.common.util.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description: 手机通话中拦截器
 */
class InPhoneCallInterceptor : CallInterceptorImpl() {
    /**
     * Starts false, so until the first phone-state event arrives a call is never blocked.
     */
    private var inPhoneCall = false

    init {
        // Registers with the default EventBus in the constructor; no unregister is shown here, so
        // the bus keeps this instance referenced.
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, so the flag is written on the same thread that usually calls
     * intercept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhoneStateChangeEvent(event: PhoneStateChangeEvent) {
        val currentState = event.currentState
        // Ringing and off-hook both count as busy; any other state string leaves the flag as it
        // was.
        if (currentState == TelephonyManager.EXTRA_STATE_RINGING) {
            //Device call state: Ringing. A new call arrived and is ringing or
            //waiting. In the latter case, another call is already active.
            inPhoneCall = true
        } else if (currentState == TelephonyManager.EXTRA_STATE_IDLE) {
            //Device call state: No activity.
            inPhoneCall = false
        } else if (currentState == TelephonyManager.EXTRA_STATE_OFFHOOK) {
            //Device call state: Off-hook. At least one call exists
            //that is dialing, active, or on hold,
            //and no calls are ringing or waiting.
            inPhoneCall = true
        }
    }

    override fun intercept(chain: CallInterceptChain) {
        super.intercept(chain)
        if (inPhoneCall) {
            toast("你在打电话中")
        } else {
            chain.startChain()
        }
    }
}
