/*
 * Counts down 60 seconds in one-second ticks that do nothing, then posts a
 * RingingCountDownFinishEvent on the default EventBus.
 */
package com.valrotec.android.tl.common.util

import android.os.CountDownTimer
import com.valrotec.android.tl.common.event.RingingCountDownFinishEvent
import org.greenrobot.eventbus.EventBus

class RingingCountDownTimer : CountDownTimer(60000, 1000) {
    override fun onFinish() {
        EventBus.getDefault().post(RingingCountDownFinishEvent())
    }

    override fun onTick(millisUntilFinished: Long) {

    }
}
