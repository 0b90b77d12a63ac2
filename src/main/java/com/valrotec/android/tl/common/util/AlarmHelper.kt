/*
 * Schedules and cancels one wall-clock broadcast to AlarmReceiver through AlarmManager, using the
 * action ACTION_TIMER_TASK and request code DEFAULT_ALARM_RC_CODE in both methods. Because the two
 * methods build matching intents, cancelAlarm removes what setAlarm registered. A second setAlarm
 * replaces the first alarm rather than adding another.
 */
package com.valrotec.android.tl.common.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valrotec.android.tl.common.receive.AlarmReceiver
import java.util.Calendar
import java.util.TimeZone

object AlarmHelper {

    /**
     * A single Calendar shared by every setAlarm call, cleared and reused each time.
     */
    private val sCalendar = Calendar.getInstance()

    const val DEFAULT_ALARM_RC_CODE = 0x2711

    fun setAlarm(context: Context?, hour: Int, min: Int, bundle: Bundle) {
        context ?: return
        sCalendar.clear()
        sCalendar.timeInMillis = System.currentTimeMillis()
        // Setting the zone after the current instant keeps that instant, so the hour and minute
        // set below are read in GMT+8. For example, setAlarm(ctx, 8, 30, b) targets 08:30:00.000
        // GMT+8 on the current GMT+8 day.
        sCalendar.timeZone = TimeZone.getTimeZone("GMT+8")
        sCalendar[Calendar.HOUR_OF_DAY] = hour
        sCalendar[Calendar.MINUTE] = min
        sCalendar[Calendar.SECOND] = 0
        sCalendar[Calendar.MILLISECOND] = 0
        // 初始化intent
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            action = "ACTION_TIMER_TASK"
            putExtra("alarmBundle", bundle)
            putExtra("args", 0)
        }
        // 初始化pendingIntent
        val pendingIntent = PendingIntent.getBroadcast(context,
            DEFAULT_ALARM_RC_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // 初始化alarmManager
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // 开启定点闹钟
        LogUtils.d("闹钟时间: ${sCalendar[Calendar.HOUR_OF_DAY]}:${sCalendar[Calendar.MINUTE]}")
        // RTC_WAKEUP wakes the device at that wall-clock time. FLAG_UPDATE_CURRENT makes a repeat
        // call reuse the same PendingIntent with the new bundle.
        alarmManager[AlarmManager.RTC_WAKEUP, sCalendar.timeInMillis] = pendingIntent
    }

    fun cancelAlarm(context: Context?) {
        context ?: return
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            action = "ACTION_TIMER_TASK"
        }
        // 初始化pendingIntent
        val pendingIntent = PendingIntent.getBroadcast(context,
            DEFAULT_ALARM_RC_CODE, intent, 0)
        // 初始化alarmManager
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Extras are not part of PendingIntent matching, so this intent with only the action and
        // component finds the one setAlarm created.
        alarmManager.cancel(pendingIntent)
    }

}
