package com.valrotec.module.message.im.groupchat

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Time label of a group chat message: "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm" earlier
 * this year and "yyyy年M月d日 HH:mm" before that.
 */
class TimeFormat(context: Context?, private val timeMillis: Long) {

    val detailTime: String
        get() {
            val now = Calendar.getInstance()
            val then = Calendar.getInstance().apply { timeInMillis = this@TimeFormat.timeMillis }
            val pattern = when {
                sameDay(now, then) -> "HH:mm"
                sameDay((now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }, then) -> "昨天 HH:mm"
                now.get(Calendar.YEAR) == then.get(Calendar.YEAR) -> "M月d日 HH:mm"
                else -> "yyyy年M月d日 HH:mm"
            }
            return SimpleDateFormat(pattern, Locale.CHINA).format(then.time)
        }

    private fun sameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
