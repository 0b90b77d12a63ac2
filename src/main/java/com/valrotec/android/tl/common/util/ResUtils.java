/*
 * Static shortcuts that resolve resource IDs against the application-wide App.context, so callers
 * need no Context of their own; App.context must be set before any call. Colors and drawables go
 * through ContextCompat.
 */
package com.valrotec.android.tl.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.valrotec.android.tl.common.App;

public class ResUtils {

    public static int getColor(int resId) {
        return ContextCompat.getColor(App.context, resId);
    }

    public static String getString(int resId) {
        return App.context.getString(resId);
    }

    public static int getInteger(int resId) {
        return App.context.getResources().getInteger(resId);
    }

    public static String[] getArrStr(int resId) {
        return App.context.getResources().getStringArray(resId);
    }

    public static int[] getArrInt(int resId) {
        return App.context.getResources().getIntArray(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(App.context, resId);
    }

    public static float getDimen(int resId) {
        // Returns the dimension converted to pixels as a float.
        return App.context.getResources().getDimension(resId);
    }

    public static Bitmap getBitmap(int resId) {
        // Decodes a new bitmap on every call.
        return BitmapFactory.decodeResource(App.context.getResources(), resId);
    }
}
