// Stand-in for RongCloud IMKit (io.rong.imkit.utils.RongOperationPermissionUtils), written from
// the app's callers: media (play/record) is not allowed while a call holds the audio.
package io.rong.imkit.utils;

import android.content.Context;
import android.media.AudioManager;

public final class RongOperationPermissionUtils {
    private RongOperationPermissionUtils() {
    }

    public static boolean isMediaOperationPermit(Context context) {
        if (context == null) {
            return false;
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am == null || am.getMode() != AudioManager.MODE_IN_COMMUNICATION;
    }
}
