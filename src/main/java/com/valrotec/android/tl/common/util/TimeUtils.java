package com.valrotec.android.tl.common.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing. Server times are text in "yyyy-MM-dd HH:mm:ss" (a "T" between
 * date and time is accepted too), in the device's time zone.
 */
@SuppressLint("SimpleDateFormat")
public class TimeUtils {

    public static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static final SimpleDateFormat SDF_FORMAT_yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat SDF_FORMAT_yyyy_MM = new SimpleDateFormat("yyyy-MM");
    public static final SimpleDateFormat SDF_FORMAT_yyyy = new SimpleDateFormat("yyyy");

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtils() {
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Current month, 1 to 12.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static String formatTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * Reformats a time text from one pattern to another; text that does not parse is returned
     * unchanged, null as "".
     */
    public static String formatTime(String time, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(normalize(time));
            return date == null ? time : new SimpleDateFormat(toPattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * A remaining duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on; negative
     * values count as 0.
     */
    public static String formatTime(long durationMillis) {
        long totalSeconds = Math.max(0, durationMillis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Milliseconds of a time text in the given pattern; 0 when it is empty or does not parse.
     */
    public static long getTimeStamp(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(normalize(time));
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Like getTimeStamp, but a text that does not parse throws.
     */
    public static long parseTimeByFormat(String time, String pattern) throws ParseException {
        Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(normalize(time));
        if (date == null) {
            throw new ParseException(time, 0);
        }
        return date.getTime();
    }

    /**
     * Milliseconds from start to end, both texts in pattern; 0 when either does not parse.
     */
    public static long getTimeInterval(String pattern, String start, String end) {
        long startMillis = getTimeStamp(start, pattern);
        long endMillis = getTimeStamp(end, pattern);
        if (startMillis == 0L || endMillis == 0L) {
            return 0L;
        }
        return endMillis - startMillis;
    }

    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }
        return isToday(date.getTime());
    }

    public static boolean isToday(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(timeMillis);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * True when the current time of day lies between start and end; a range whose end is before
     * its start runs over midnight (22:00 to 06:00).
     */
    public static boolean atTheCurrentTime(int startHour, int startMinute, int endHour, int endMinute) {
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int start = startHour * 60 + startMinute;
        int end = endHour * 60 + endMinute;
        if (start <= end) {
            return current >= start && current < end;
        }
        return current >= start || current < end;
    }

    /**
     * Constellation name (such as "白羊座") of a birth date.
     */
    public static String getConstellation(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
                "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] firstDays = {20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22};
        return day < firstDays[month - 1] ? names[month - 1] : names[month];
    }

    /**
     * A duration in milliseconds as days, hours and minutes, such as "1天2小时3分钟"; zero parts
     * are left out, and under a minute gives "0分钟".
     */
    public static String getSecondToDayHourMinutes(long durationMillis) {
        long millis = Math.max(0, durationMillis);
        long days = millis / DAY;
        long hours = millis % DAY / HOUR;
        long minutes = millis % HOUR / MINUTE;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (minutes > 0 || sb.length() == 0) {
            sb.append(minutes).append("分钟");
        }
        return sb.toString();
    }

    /**
     * A server time as "MM月dd日 HH:mm"; "" when it does not parse.
     */
    public static String parseTimeString(String time) {
        return reformat(time, "MM月dd日 HH:mm");
    }

    /**
     * A server time as "HH:mm"; "" when it does not parse.
     */
    public static String parseTimeString2(String time) {
        return reformat(time, "HH:mm");
    }

    /**
     * The day of a server time as "yyyy年MM月dd日"; "" when it does not parse.
     */
    public static String parseStrTimeToStrTime(String time) {
        return reformat(time, "yyyy年MM月dd日");
    }

    /**
     * How long ago a time was: "刚刚" under a minute, "N分钟前" under an hour, "N小时前" today,
     * "昨天 HH:mm" yesterday, "MM-dd" this year, and "yyyy-MM-dd" before.
     */
    public static String timeCountWithAppBusiness(long timeMillis) {
        long now = System.currentTimeMillis();
        long diff = now - timeMillis;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (isToday(timeMillis)) {
            return diff / HOUR + "小时前";
        }
        if (isToday(timeMillis + DAY)) {
            return "昨天 " + formatTime(timeMillis, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return formatTime(timeMillis, "MM-dd");
        }
        return formatTime(timeMillis, "yyyy-MM-dd");
    }

    private static String reformat(String time, String toPattern) {
        long millis = getTimeStamp(time, SERVER_PATTERN);
        if (millis == 0L) {
            return "";
        }
        return formatTime(millis, toPattern);
    }

    private static String normalize(String time) {
        return time == null ? "" : time.replace('T', ' ');
    }
}
