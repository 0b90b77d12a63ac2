// Stand-in for RongCloud IMKit (io.rong.imkit.notification.NotificationUtil), written from the
// app's callers: posts the incoming-call notification on its own channel.
package io.rong.imkit.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class NotificationUtil {
    private static final NotificationUtil INSTANCE = new NotificationUtil();
    private static final String VOIP_CHANNEL_ID = "rc_notification_voip_id";

    public static NotificationUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Shows a call notification. defaults: Notification.DEFAULT_* flags (-1 = all); the channel is
     * created with channelName/channelDescription on API 26+; largeIcon (the caller's portrait) may be null.
     */
    public void showVoipNotification(Context context, String title, String content, PendingIntent intent,
                                     int notificationId, int defaults, String channelName,
                                     String channelDescription, Bitmap largeIcon) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(VOIP_CHANNEL_ID,
                    channelName == null ? "voip" : channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(channelDescription);
            nm.createNotificationChannel(channel);
            builder = new Notification.Builder(context, VOIP_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
            builder.setDefaults(defaults);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        builder.setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.sym_call_incoming)
                .setAutoCancel(true);
        nm.notify(notificationId, builder.build());
    }
}
