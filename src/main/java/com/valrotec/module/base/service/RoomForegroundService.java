/*
 * Shows a fixed 正在直播... foreground notification while a live room is active, without the
 * AssistService binding that MyService uses. The static start and stop methods are guarded by a
 * static hasStart flag. The notification is built, and startForeground called, in onStartCommand,
 * and only when the delivered intent is non-null. onDestroy cancels the notification and leaves
 * the foreground state. Tapping the notification fires the pending intent that ActivityHelper
 * builds for ReferrerActivity.
 */
package com.valrotec.module.base.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.valrotec.android.tl.common.manager.ActivityHelper;
import com.valrotec.android.tl_common.R;
import com.valrotec.module.liveroom.activity.ReferrerActivity;

public class RoomForegroundService extends Service {
    private static final String TAG = "RoomForegroundService";
    /**
     * CallNotificationService uses the same number, so within this app the two notifications share
     * one slot and replace each other.
     */
    private final int notifyId = 20200203;
    private NotificationManager manager;
    /**
     * Static, so it is shared by all instances; only start and stop change it, and onDestroy does
     * not reset it.
     */
    private static boolean hasStart = false;

    public RoomForegroundService() {
    }

    public static void start(Context context) {
        if (!hasStart) {
            Intent startIntent = new Intent(context, RoomForegroundService.class);
            // On API 26 and up, startForeground must follow within the system's time limit;
            // onStartCommand makes that call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(startIntent);
            } else {
                context.startService(startIntent);
            }
            hasStart = true;
        }
    }

    public static void stop(Context context) {
        if (hasStart) {
            Intent stopIntent = new Intent(context, RoomForegroundService.class);
            context.stopService(stopIntent);
            hasStart = false;
        }
    }

    private void init() {
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
        init();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind");
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand" + intent);
        // A null intent arrives when the system restarts the service after its process was killed,
        // because the default return value is START_STICKY. In that case no notification is
        // posted.
        if (null != intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(NotificationManager.IMPORTANCE_HIGH);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.valrotec.android.backstage").setNumber(1);


            // The action is the ReferrerActivity class name, which ActivityHelper turns into the
            // tap action.
            Intent referrerIntent = new Intent(ReferrerActivity.class.getName());

            // 点击通知跳转到ReferrerActivity
            PendingIntent pendingIntent = ActivityHelper.INSTANCE.getPendingIntentForNotification(this, referrerIntent, ReferrerActivity.class.getName());
            String contentText = "正在直播...";
            // The later setContentTitle("天聊") replaces the app_name title.
            builder.setContentTitle(getString(R.string.app_name)).setSmallIcon(R.mipmap.ic_small_logo)
                    .setContentTitle("天聊").setContentText(contentText).setContentIntent(pendingIntent);
            // Each non-null start intent reposts the notification under notifyId, replacing the
            // previous one.
            startForeground(notifyId, builder.build());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
        // The notification is cancelled by id first; stopForeground(true) then also drops the
        // foreground state.
        manager.cancel(notifyId);
        stopForeground(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(int importance) {
        NotificationChannel channel = new NotificationChannel("com.valrotec.android.backstage",
                "天聊后台服务",
                importance);
        manager.createNotificationChannel(channel);
    }
}
