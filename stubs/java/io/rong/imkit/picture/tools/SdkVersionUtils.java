// Stand-in for RongCloud IMKit (io.rong.imkit.picture.tools.SdkVersionUtils), written from the
// app's callers.
package io.rong.imkit.picture.tools;

import android.os.Build;

public final class SdkVersionUtils {
    private SdkVersionUtils() {
    }

    /** Android 10 (Q) or later. */
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
