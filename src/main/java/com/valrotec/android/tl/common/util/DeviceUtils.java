package com.valrotec.android.tl.common.util;

import android.os.Build;

/**
 * Facts about the phone for request headers and statistics.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /**
     * Brand, model and Android version, such as "Xiaomi MI 9 Android 11".
     */
    public static String getPhoneInfo() {
        return Build.BRAND + " " + getModel() + " Android " + Build.VERSION.RELEASE;
    }
}
