// Stand-in for RongCloud IMKit (io.rong.imkit.notification.RongNotificationManager), written from
// the app's callers: new-message notification settings (quiet hours, notify while the app is in
// the foreground, object names that notify, the conversation being viewed).
package io.rong.imkit.notification;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;

public class RongNotificationManager {
    private static final RongNotificationManager INSTANCE = new RongNotificationManager();

    /** Target id of the conversation on screen ("" when none): it gets no notification. */
    public static String currentTargetId = "";

    private final List<String> types = new ArrayList<>();
    private boolean newMsgNoticeAppAlive = true;
    private String quietStartTime;
    private int quietSpanMinutes;

    public static RongNotificationManager getInstance() {
        return INSTANCE;
    }

    /** Object names (MessageTag values) of messages that raise a notification. */
    public List<String> getTypes() {
        return types;
    }

    public void setNewMsgNoticeAppAlive(boolean on) {
        this.newMsgNoticeAppAlive = on;
    }

    public boolean isNewMsgNoticeAppAlive() {
        return newMsgNoticeAppAlive;
    }

    /** Quiet hours from startTime ("HH:mm:ss") lasting spanMinutes. */
    public void setNotificationQuietHours(String startTime, int spanMinutes, RongIMClient.OperationCallback callback) {
        this.quietStartTime = startTime;
        this.quietSpanMinutes = spanMinutes;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void removeNotificationQuietHours(RongIMClient.OperationCallback callback) {
        this.quietStartTime = null;
        this.quietSpanMinutes = 0;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getNotificationQuietHoursStartTime() {
        return quietStartTime;
    }

    public int getNotificationQuietHoursSpanMinutes() {
        return quietSpanMinutes;
    }
}
