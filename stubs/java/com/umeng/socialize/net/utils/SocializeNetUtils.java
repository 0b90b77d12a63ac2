// Stand-in for the Umeng SDK share/socialize module: written from this project's calls only, not the vendor's code.
package com.umeng.socialize.net.utils;

/** URL helper. */
public final class SocializeNetUtils {
    private SocializeNetUtils() {}

    public static boolean startWithHttp(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
