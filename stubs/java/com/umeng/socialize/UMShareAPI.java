// Stand-in for the Umeng SDK share/socialize module: written from this project's calls only, not the vendor's code.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * No sharing platform is installed here. Sign-in (getPlatformInfo) answers "failed" unless a test
 * has set the user data a platform should return with {@link #setPlatformInfoForTest}.
 */
public final class UMShareAPI {
    /** Action code reported with getPlatformInfo results. */
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> platformInfo = new HashMap<>();

    /** Lets a test make getPlatformInfo succeed for a platform with the given data (null clears it). */
    public static synchronized void setPlatformInfoForTest(SHARE_MEDIA platform, Map<String, String> data) {
        if (data == null) {
            platformInfo.remove(platform);
        } else {
            platformInfo.put(platform, new HashMap<>(data));
        }
    }

    private UMShareAPI() {}

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) { return false; }

    /**
     * Asks the platform for the signed-in user's data. Without data set by a test the platform is
     * not available, so the listener hears onStart then onError.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        Map<String, String> data;
        synchronized (UMShareAPI.class) {
            Map<String, String> stored = platformInfo.get(platform);
            data = stored == null ? null : new HashMap<>(stored);
        }
        if (data == null) {
            listener.onError(platform, ACTION_GET_PROFILE,
                    new IllegalStateException("not signed in: " + platform + " is not available"));
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void release() {}
}
