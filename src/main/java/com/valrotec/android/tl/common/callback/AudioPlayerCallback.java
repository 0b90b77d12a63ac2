/*
 * Two-step callback notified when audio playback starts and when it finishes.
 */
package com.valrotec.android.tl.common.callback;

public interface AudioPlayerCallback {
    void playStart();

    void playOver();
}
