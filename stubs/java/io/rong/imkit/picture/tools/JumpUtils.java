// Stand-in for RongCloud IMKit (io.rong.imkit.picture.tools.JumpUtils), written from the app's
// callers: opens the picture preview page (the action "io.rong.imkit.picture.PREVIEW"; nothing
// happens when no activity answers it).
package io.rong.imkit.picture.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class JumpUtils {
    public static final String ACTION_PREVIEW = "io.rong.imkit.picture.PREVIEW";

    private JumpUtils() {
    }

    public static void startPicturePreviewActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(ACTION_PREVIEW);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
