package com.valrotec.android.tl.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.valrotec.android.tl.common.App;

/**
 * Screen sizes and dp conversion. A null context falls back to the application context.
 */
public class UiUtils {

    private UiUtils() {
    }

    /**
     * dp to pixels, rounded to the nearest pixel (negative values stay negative).
     */
    public static int dp2px(float dp) {
        float density = App.context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Height of the whole display, status and navigation bars included.
     */
    public static int getFullScreenHeight(Context context) {
        Context ctx = context != null ? context : App.context;
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getScreenHeight(ctx);
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getStatusHeight(Context context) {
        return DisplayHelper.INSTANCE.getStatusBarHeight(context != null ? context : App.context);
    }

    private static DisplayMetrics metrics(Context context) {
        Context ctx = context != null ? context : App.context;
        if (ctx instanceof Activity) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm;
        }
        return ctx.getResources().getDisplayMetrics();
    }
}
