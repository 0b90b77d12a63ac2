// Stand-in for RongCloud IMKit (io.rong.imkit.utils.PermissionCheckUtil), written from the app's
// callers.
package io.rong.imkit.utils;

import android.content.Context;
import android.provider.Settings;

public final class PermissionCheckUtil {
    private PermissionCheckUtil() {
    }

    /** Whether the app may draw over other apps (needShowToast is ignored). */
    public static boolean canDrawOverlays(Context context, boolean needShowToast) {
        return context != null && Settings.canDrawOverlays(context);
    }
}
