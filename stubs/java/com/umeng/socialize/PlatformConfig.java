// Stand-in for the Umeng SDK share/socialize module: written from this project's calls only, not the vendor's code.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** Keeps the platform keys it is given. */
public final class PlatformConfig {
    private static final Map<String, String> VALUES = new HashMap<>();

    private PlatformConfig() {}

    public static synchronized void setWeixin(String appId, String appSecret) {
        VALUES.put("weixin.appId", appId);
        VALUES.put("weixin.appSecret", appSecret);
    }

    public static synchronized void setWXFileProvider(String authority) { VALUES.put("weixin.fileProvider", authority); }

    public static synchronized void setQQZone(String appId, String appKey) {
        VALUES.put("qq.appId", appId);
        VALUES.put("qq.appKey", appKey);
    }

    public static synchronized void setQQFileProvider(String authority) { VALUES.put("qq.fileProvider", authority); }

    public static synchronized String get(String key) { return VALUES.get(key); }
}
