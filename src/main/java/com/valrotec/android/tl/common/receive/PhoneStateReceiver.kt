/*
 * Forwards phone-state broadcasts to the default EventBus as a PhoneStateChangeEvent carrying the
 * TelephonyManager EXTRA_STATE string.
 */
package com.valrotec.android.tl.common.receive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.valrotec.android.tl.common.event.PhoneStateChangeEvent
import com.valrotec.android.tl.common.log.log
import org.greenrobot.eventbus.EventBus

class PhoneStateReceiver :BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent ends handling before any event is posted.
        if (context == null || intent == null) return
        val action = intent.action
        if (action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            log("onTestCallState","${intent.action}")
            val string = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
            // A broadcast without a state extra posts nothing.
            string?.let {
                EventBus.getDefault().post(PhoneStateChangeEvent(it))
            }
        }

    }
}
