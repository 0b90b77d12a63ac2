// Stand-in for the Umeng/EFS launch-trace SDK (com.efs.sdk.launch): written from this project's calls only, not the vendor's code.
package com.efs.sdk.launch;

import android.content.Context;

/** Accepts launch-trace calls and does nothing with them. */
public final class LaunchManager {
    private LaunchManager() {}

    public static void onTracePage(Context context, String page, boolean isStart) {}
}
