/*
 * Turns an ACTION_TIMER_TASK broadcast into a RobotGiftAlarmEvent on the default EventBus. The
 * event carries the room code taken from the intent's alarmBundle extra.
 */
package com.valrotec.android.tl.common.receive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valrotec.android.tl.common.event.RobotGiftAlarmEvent
import com.valrotec.android.tl.common.log.log
import org.greenrobot.eventbus.EventBus

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action == ACTION_TIMER_TASK) {
            log("机器人：收到闹钟: ")
            val alarmBundle = intent.getBundleExtra("alarmBundle")
            val roomCode = alarmBundle?.getString("roomCode")
            // A missing bundle or roomCode still posts the event, with an empty room code.
            EventBus.getDefault().post(RobotGiftAlarmEvent(roomCode ?: ""))
        }
    }

    companion object {
        const val ACTION_TIMER_TASK = "ACTION_TIMER_TASK"
        private const val TAG = "AlarmReceiver"
    }
}
