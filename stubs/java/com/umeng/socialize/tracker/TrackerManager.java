// Stand-in for the Umeng SDK share/socialize module (tracker codes): written from this project's calls only, not the vendor's code.
package com.umeng.socialize.tracker;

import android.content.Context;

import java.util.Map;

/** No tracker service is reachable: requests fail at once. */
public final class TrackerManager {
    private TrackerManager() {}

    public static String getUMID(Context context) { return ""; }

    public static void requestTrackerCode(Context context, String appKey, String umid, String url,
            Map<String, String> extra, String channel, TrackerResultHandler handler) {
        if (handler != null) {
            handler.codeGenerateFailed(new IllegalStateException("tracker service not available"));
        }
    }
}
