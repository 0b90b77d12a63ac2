/*
 * Posts the ongoing-call notification while a voice or video call runs, started and stopped
 * through static helpers that keep no guard flag. Call details are kept in public static fields
 * set by callers; this class reads only type, to choose between video and voice text.
 * onStartCommand builds the notification on the low-importance channel shared with the room
 * services. Its tap action opens CallingActivity when CallUtil.amICaller is true and
 * RingingActivity otherwise. onDestroy cancels the notification and leaves the foreground state.
 */
package com.valrotec.module.callkit.callkit.plugin;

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

import com.valrotec.android.tl_common.R;
import com.valrotec.module.callkit.callkit.activity.CallingActivity;
import com.valrotec.module.callkit.callkit.activity.RingingActivity;
import com.valrotec.module.callkit.callkit.util.CallUtil;
import com.valrotec.module.calllib.common.TLCallMediaType;

public class CallNotificationService extends Service {
    private static final String TAG = "CallNotificationService";

    private final int notifyId = 20200203;
    private NotificationManager manager;

    /**
     * Public static fields keep their values across service instances until overwritten; nothing
     * in this class resets them.
     */
    public static int ageRangeId = 0;
    public static String friendNickname = "";
    public static String friendRcUserCode = "";
    public static String friendUserId = "";
    public static TLCallMediaType type = TLCallMediaType.AUDIO;


    public CallNotificationService() {
    }

    public static void start(Context context) {
        // Always uses startService, even on API 26 and up. Each call runs onStartCommand again,
        // which rebuilds the notification and reposts it under the same id.
        Intent startIntent = new Intent(context, CallNotificationService.class);
        context.startService(startIntent);
    }

    public static void stop(Context context) {
        Intent stopIntent = new Intent(context, CallNotificationService.class);
        context.stopService(stopIntent);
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
        Log.e(TAG, "onStartCommand " + intent);
        if (null != intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // LOW is passed for the shared channel id; because an existing channel accepts a
                // lower importance, this can lower the channel the room services create with HIGH.
                createNotificationChannel(NotificationManager.IMPORTANCE_LOW);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.valrotec.android.backstage").setNumber(1);


            PendingIntent pendingIntent;

            Intent resultIntent;
            // A fixed request code works for both targets: the CallingActivity and RingingActivity
            // intents differ in component, so they yield two separate PendingIntents.
            int requestCode = 100;
            // The caller side is sent to CallingActivity and the other side to RingingActivity
            // when the notification is tapped.
            boolean amICaller = CallUtil.INSTANCE.amICaller();
            if (amICaller) {
                resultIntent = new Intent(this, CallingActivity.class);
            } else {
                resultIntent = new Intent(this, RingingActivity.class);
            }
            //Android12中PendingIntent.FLAG_MUTABLE
            int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            pendingIntent = PendingIntent.getActivity(this, requestCode,
                    resultIntent, pendingIntentFlags);

            String contentText;
            // type VIDEO gives 正在视频通话...; AUDIO or any other value gives 正在语音通话....
            if (CallNotificationService.type == TLCallMediaType.VIDEO) {
                contentText = "正在视频通话...";
            } else {
                contentText = "正在语音通话...";
            }
            // Unlike the room services, the title here stays the app_name string.
            builder.setContentTitle(getString(R.string.app_name)).setSmallIcon(R.mipmap.ic_small_logo).setContentText(contentText).setContentIntent(pendingIntent);
            // Shares notifyId 20200203 with RoomForegroundService, so this replaces any room
            // notification posted under that id.
            startForeground(notifyId, builder.build());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
        // Cancels by id and then leaves the foreground state with removal, so no call notification
        // stays after the service stops.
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
