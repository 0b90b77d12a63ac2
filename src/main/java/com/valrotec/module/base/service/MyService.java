/*
 * Keeps a foreground notification up while the user is in a live room, with text that depends on
 * whether the user is the anchor. The static start and stop methods are guarded by the static
 * hasStart flag, so repeated calls do nothing; start records the anchor flag before starting.
 * onCreate obtains the notification manager and then calls setForeground. Below API 18 that calls
 * startForeground directly. Otherwise it binds AssistService and, once connected, puts both
 * services in the foreground under the same id, ends AssistService's foreground state and unbinds.
 * The id is the process id, and onDestroy cancels it.
 */
package com.valrotec.module.base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.valrotec.android.tl.common.manager.ActivityHelper;
import com.valrotec.android.tl.common.util.LogUtils;
import com.valrotec.android.tl_common.R;
import com.valrotec.module.liveroom.activity.ReferrerActivity;

/**
 * Description: 启动一条提醒栏
 */
public class MyService extends Service {

    /**
     * Static so that start can set it before any instance exists; getNotification reads it. If
     * start(ctx, true) is followed by start(ctx, false) while running, the flag flips but the
     * shown text stays 直播中... until a notification is built again.
     */
    private static boolean mIsAnchor;

    public static void start(Context context, boolean isAnchor) {
        mIsAnchor = isAnchor;
        // Calls made while hasStart is true only update mIsAnchor and send no intent.
        if (!hasStart) {
            Intent startIntent = new Intent(context, MyService.class);
            // On API 26 and up, a service started this way must call startForeground shortly
            // afterwards, which onCreate does through setForeground.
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
            Intent stopIntent = new Intent(context, MyService.class);
            context.stopService(stopIntent);
            hasStart = false;
        }
    }

    private NotificationManager manager;

    /**
     * The process id serves as the notification id for both this service and AssistService, and
     * onDestroy cancels the same id.
     */
    private final int PID = Process.myPid();

    /**
     * Changed only by start and stop; onDestroy leaves it as it is.
     */
    private static boolean hasStart = false;

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.debugLogD("testService", "MyService_onBind");
        // Returning null means clients cannot bind to this service.
        return null;
    }

    private void init() {
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.debugLogD("testService", "MyService_onCreate");
        // init must run first, because getNotification uses manager to create the channel.
        init();
        setForeground();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.debugLogD("testService", "MyService_onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        manager.cancel(PID);
        LogUtils.debugLogD("testService", "MyService_onDestroy");
    }

    private AssistServiceConnection mConnection;

    public void setForeground() {
        // sdk < 18 , 直接调用startForeground即可;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(PID, getNotification());
            return;
        }
        // sdk >= 18, 需要通过内部Service类绑定
        if (mConnection == null) {
            mConnection = new AssistServiceConnection();
        }
        // BIND_AUTO_CREATE creates AssistService if needed; the foreground calls happen later and
        // asynchronously, in onServiceConnected.
        bindService(new Intent(this, AssistService.class), mConnection,
                Context.BIND_AUTO_CREATE);
    }

    private class AssistServiceConnection implements ServiceConnection {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.debugLogD("testService", "MyService_onServiceDisconnected");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.debugLogD("testService", "MyService_onServiceConnected");
            // 获取到AssistService的引用实例, 调用startForegrond;
            AssistService assistService = ((AssistService.LocalBinder) service).getService();
            // This service goes into the foreground first; AssistService then posts under the same
            // id and at once leaves the foreground state with removal.
            startForeground(PID, getNotification());
            assistService.startForeground(PID, getNotification());
            assistService.stopForeground(true);
            // Unbinding lets the system destroy AssistService once no client is bound, and
            // clearing mConnection makes the next setForeground create a fresh connection.
            unbindService(mConnection);
            mConnection = null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(int importance) {
        // The channel id is shared with RoomForegroundService and CallNotificationService. For an
        // existing channel, Android applies a new importance only if it is lower, so this HIGH
        // value cannot raise the channel back after a LOW one.
        NotificationChannel channel = new NotificationChannel("com.valrotec.android.backstage",
                "天聊后台服务",
                importance);
        manager.createNotificationChannel(channel);
    }

    private Notification getNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(NotificationManager.IMPORTANCE_HIGH);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.valrotec.android.backstage").setNumber(1);

        // The intent's action is set to the ReferrerActivity class name, and ActivityHelper turns
        // it into the tap action.
        Intent referrerIntent = new Intent(ReferrerActivity.class.getName());
        PendingIntent pendingIntent = ActivityHelper.INSTANCE.getPendingIntentForNotification(this, referrerIntent, ReferrerActivity.class.getName());
        String contentText;
        // With start(ctx, true) the text is 直播中...; with false it is 正在直播间....
        if (mIsAnchor) {
            contentText = "直播中...";
        } else {
            contentText = "正在直播间...";
        }
        // The second setContentTitle replaces the app_name title, so the notification shows 天聊.
        builder.setContentTitle(getString(R.string.app_name)).setSmallIcon(R.mipmap.ic_small_logo)
                .setContentTitle("天聊").setContentText(contentText).setContentIntent(pendingIntent);
        return builder.build();
    }
}
