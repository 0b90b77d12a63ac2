// Stand-in for the Umeng SDK common module: written from this project's calls only, not the vendor's code.
package com.umeng.commonsdk;

import android.content.Context;

/** Keeps the configuration it is given; sends nothing anywhere. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;
    private static boolean initialized;
    private static boolean logEnabled;

    private UMConfigure() {}

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public static boolean isInit() { return initialized; }

    public static String getAppKey() { return appKey; }

    public static String getChannel() { return channel; }
}
