package com.valrotec.android.tl.common.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.valrotec.android.tl.common.App;

/**
 * Shows one toast at a time on the main thread; a new toast replaces the one on screen. Empty
 * messages are ignored. Safe to call from any thread.
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void show(CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(App.context.getString(resId));
    }

    public static void show(CharSequence msg, int duration) {
        showInternal(msg, duration, false, 0);
    }

    public static void showWithTime(CharSequence msg, int duration) {
        show(msg, duration);
    }

    /**
     * Shows the toast centred vertically, moved by yOffset dp (negative is up).
     */
    public static void show(float yOffset, CharSequence msg) {
        showInternal(msg, Toast.LENGTH_SHORT, true, DisplayHelper.INSTANCE.dip2px(yOffset));
    }

    /**
     * Shows the toast after delayMillis.
     */
    public static void showDelayed(final CharSequence msg, long delayMillis) {
        HANDLER.postDelayed(() -> show(msg), delayMillis);
    }

    /**
     * Cancels the toast on screen, if any.
     */
    public static void hide() {
        runOnMain(() -> {
            if (sToast != null) {
                sToast.cancel();
                sToast = null;
            }
        });
    }

    private static void showInternal(final CharSequence msg, final int duration, final boolean center, final int yOffset) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            Toast toast = Toast.makeText(App.context, msg, duration);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, yOffset);
            }
            sToast = toast;
            toast.show();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
