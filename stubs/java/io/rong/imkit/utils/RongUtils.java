// Stand-in for RongCloud IMKit (io.rong.imkit.utils.RongUtils), written from the app's callers:
// remembers the soft keyboard height per orientation (in shared preferences).
package io.rong.imkit.utils;

import android.content.Context;

public final class RongUtils {
    private static final String PREFS = "RongKitConfig";

    private RongUtils() {
    }

    public static void saveKeyboardHeight(Context context, int orientation, int height) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt("keyboard_height_" + orientation, height).apply();
    }

    public static int getSaveKeyBoardHeight(Context context, int orientation) {
        if (context == null) {
            return 0;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("keyboard_height_" + orientation, 0);
    }
}
