/*
 * Reports whether the app's notifications are on, down to single channels, opens the system page
 * where the user can turn them on, and supplies the app icon as a bitmap for notifications.
 * checkNotificationPermission first asks the compat manager whether the app may notify at all,
 * then on Android 8 and later collects the names of channels whose importance is none, and reports
 * code 0, 1 or 2 through the callback. getLargeIconBitmap builds the icon bitmap on the first
 * successful call and keeps it in a static field for later calls.
 */
package com.valrotec.android.tl.common.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.valrotec.android.tl.common.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification permission checks, the system notification settings page and the large icon.
 */
public class NotificationUtil {

    /**
     * Result of checkNotificationPermission: code 0 means notifications are off for the app, 1
     * that some channels are off (showTxt names them), 2 that everything is on.
     */
    public interface PermissionCheckCallback {
        void onResult(int code, CharSequence showTxt);
    }

    /**
     * Shared by all callers; stays null until getLargeIconBitmap succeeds, so a failed attempt is
     * tried again on the next call.
     */
    private static Bitmap largeIconBitmap;

    private NotificationUtil() {
    }

    public static boolean areNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void checkNotificationPermission(Context context, PermissionCheckCallback callback) {
        if (!areNotificationEnabled(context)) {
            // With the app switched off, channels are not looked at and showTxt is null.
            callback.onResult(0, null);
            return;
        }
        List<String> closed = new ArrayList<>();
        // Channels exist only from Android 8, so on older systems the list stays empty and an
        // enabled app always gets code 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                for (NotificationChannel channel : manager.getNotificationChannels()) {
                    if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                        closed.add(String.valueOf(channel.getName()));
                    }
                }
            }
        }
        if (closed.isEmpty()) {
            callback.onResult(2, null);
        } else {
            // For example, channels named "Chat" and "Gifts" switched off give code 1 with
            // "Chat、Gifts".
            callback.onResult(1, android.text.TextUtils.join("、", closed));
        }
    }

    /**
     * Opens the app's notification settings.
     */
    public static void goSettingNotificationEnable(Context context) {
        Intent intent;
        // From Android 8 the app's own notification page is opened by package extra; older systems
        // open the app details page through a package uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
        }
        // A context that is not an activity has no task to start into, so the intent asks for a
        // new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The app icon as a bitmap for notifications; null when it cannot be drawn.
     */
    public static Bitmap getLargeIconBitmap() {
        if (largeIconBitmap != null) {
            return largeIconBitmap;
        }
        try {
            Context context = App.context;
            Drawable drawable = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
            // A bitmap drawable's own bitmap is reused; any other drawable is drawn onto a new
            // bitmap at its intrinsic size, raised to at least 1x1 because a drawable without a
            // size reports -1.
            if (drawable instanceof BitmapDrawable) {
                largeIconBitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                int w = Math.max(1, drawable.getIntrinsicWidth());
                int h = Math.max(1, drawable.getIntrinsicHeight());
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(canvas);
                largeIconBitmap = bitmap;
            }
        } catch (RuntimeException e) {
            // A runtime failure returns null and leaves nothing cached.
            largeIconBitmap = null;
        }
        return largeIconBitmap;
    }
}
