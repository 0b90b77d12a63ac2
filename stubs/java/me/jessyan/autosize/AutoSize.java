// Stand-in for AndroidAutoSize (me.jessyan.autosize): written from this project's calls only, not the vendor's code.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

/** Scales the activity's density so that the screen is the adapt's size in dp wide (or high). */
public final class AutoSize {
    private AutoSize() {}

    public static void autoConvertDensityOfCustomAdapt(Activity activity, CustomAdapt adapt) {
        if (activity == null || adapt == null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float size = adapt.getSizeInDp();
        if (size <= 0) {
            size = adapt.isBaseOnWidth() ? AutoSizeConfig.getInstance().getDesignWidthInDp()
                    : AutoSizeConfig.getInstance().getDesignHeightInDp();
        }
        int pixels = adapt.isBaseOnWidth() ? metrics.widthPixels : metrics.heightPixels;
        if (pixels <= 0 || size <= 0) {
            return;
        }
        float density = pixels / size;
        float fontScale = metrics.density > 0 ? metrics.scaledDensity / metrics.density : 1f;
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * fontScale;
    }
}
