// Stand-in for the Umeng SDK analytics (MobclickAgent): written from this project's calls only, not the vendor's code.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Records analytics calls in memory; a test reads them with {@link #getRecordedEvents()}. */
public final class MobclickAgent {
    /** One recorded event: its id and a copy of its parameters (empty when none were given). */
    public static final class Event {
        public final String eventId;
        public final Map<String, Object> params;

        Event(String eventId, Map<String, Object> params) {
            this.eventId = eventId;
            this.params = params;
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();
    private static String signedInProvider;
    private static String signedInUserId;

    private MobclickAgent() {}

    public static synchronized void onEvent(Context context, String eventId) {
        EVENTS.add(new Event(eventId, Collections.<String, Object>emptyMap()));
    }

    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> params) {
        Map<String, Object> copy = params == null ? new HashMap<String, Object>() : new HashMap<>(params);
        EVENTS.add(new Event(eventId, Collections.unmodifiableMap(copy)));
    }

    public static synchronized void onProfileSignIn(String provider, String userId) {
        signedInProvider = provider;
        signedInUserId = userId;
    }

    public static synchronized void onProfileSignOff() {
        signedInProvider = null;
        signedInUserId = null;
    }

    public static synchronized List<Event> getRecordedEvents() { return new ArrayList<>(EVENTS); }

    public static synchronized void clearRecordedEvents() { EVENTS.clear(); }

    public static synchronized String getSignedInUserId() { return signedInUserId; }

    public static synchronized String getSignedInProvider() { return signedInProvider; }
}
