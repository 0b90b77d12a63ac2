// Stand-in for Tencent Bugly crash reporting: written from this project's calls only, not the vendor's code.
package com.tencent.bugly.crashreport;

import android.content.Context;

/** Accepts the crash-report calls and sends nothing. */
public final class CrashReport {
    private CrashReport() {}

    public static void initCrashReport(Context context, String appId, boolean debug) {}

    public static void postCatchedException(Throwable throwable) {}
}
