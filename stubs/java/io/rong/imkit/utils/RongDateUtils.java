// Stand-in for RongCloud IMKit (io.rong.imkit.utils.RongDateUtils), written from the app's
// callers: short date texts for lists.
package io.rong.imkit.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RongDateUtils {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private RongDateUtils() {
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else "yyyy-MM-dd". */
    public static String getConversationListFormatDate(long time, Context context) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (sameDay(now, then)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(yesterday, then)) {
            return "昨天";
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(time));
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Relative time: "刚刚" (under a minute), "N分钟前", "N小时前" (same day), "昨天", "N天前"
     * (under a week), else the date. With showTime false the day-level texts are used throughout.
     */
    public static String timeCountWithAppBusiness2(long time, boolean showTime, Context context) {
        long diff = System.currentTimeMillis() - time;
        if (diff < 0) {
            diff = 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (showTime && sameDay(now, then)) {
            if (diff < MINUTE) {
                return "刚刚";
            }
            if (diff < HOUR) {
                return (diff / MINUTE) + "分钟前";
            }
            return (diff / HOUR) + "小时前";
        }
        if (sameDay(now, then)) {
            return "今天";
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(yesterday, then)) {
            return "昨天";
        }
        if (diff < 7 * DAY) {
            return Math.max(2, diff / DAY) + "天前";
        }
        return getConversationListFormatDate(time, context);
    }
}
