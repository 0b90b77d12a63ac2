/*
 * Reports the end of a gift playback, or its failure with a message.
 */
package com.valrotec.android.tl.common.giftplayer;

public interface GiftPlayCallback {
    void onFinish();

    void onError(String message);
}
