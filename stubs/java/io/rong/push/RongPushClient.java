// Stand-in for RongCloud IM push (io.rong.push.RongPushClient), written from the app's callers:
// keeps the push ids whose arrival was recorded (there is no statistics server).
package io.rong.push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.rong.push.notification.PushNotificationMessage;

public final class RongPushClient {
    private static final List<String> arrived = new ArrayList<>();

    private RongPushClient() {
    }

    public static void recordPushArriveEvent(Context context, PushType pushType, PushNotificationMessage message) {
        if (message == null) {
            return;
        }
        synchronized (arrived) {
            arrived.add(message.getPushId());
        }
    }

    /** Push ids recorded by recordPushArriveEvent, oldest first. */
    public static List<String> getRecordedArrivals() {
        synchronized (arrived) {
            return new ArrayList<>(arrived);
        }
    }
}
