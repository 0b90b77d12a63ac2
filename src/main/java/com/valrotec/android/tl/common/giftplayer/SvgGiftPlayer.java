/*
 * Plays SVGA animations decoded from a URL into an SVGAImageView given through setPlayerView,
 * which must be called before play. Each play stops the current animation, arms a 5-second timeout
 * on the view and starts an asynchronous decode. The decoded result is shown only if it belongs to
 * the latest play and the timeout has not fired. The view reports its end to onFinished, which
 * posts a GiftPlayFinishEvent on the default EventBus and then calls the GiftPlayCallback.
 */
package com.valrotec.android.tl.common.giftplayer;

import android.content.Context;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.valrotec.android.tl.common.event.GiftPlayFinishEvent;
import com.valrotec.android.tl.common.util.LogUtils;

import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class SvgGiftPlayer implements GiftPlayer, SVGACallback {
    private static final String TAG = "SvgGiftPlayer";

    private SVGAParser svgaParser;
    private SVGAImageView svgaImageView;
    private GiftPlayCallback giftPlayCallback;
    public Runnable runnable;
    /**
     * Incremented on each play so that a late decode from an earlier play is ignored.
     */
    private int playId;
    /**
     * Set when the timeout for the current play has fired.
     */
    private boolean timedOut;

    public SvgGiftPlayer(Context context) {
        svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.init(context);
        // reports a timeout if decoding does not finish in time
        runnable = new Runnable() {
            @Override
            public void run() {
                // timedOut is set before the error callback, so a decode that still completes
                // afterwards is dropped.
                timedOut = true;
                if (giftPlayCallback != null) {
                    giftPlayCallback.onError("文件解析超时");
                }
            }
        };
    }


    public void setGiftPlayCallback(GiftPlayCallback giftPlayCallback) {
        this.giftPlayCallback = giftPlayCallback;
    }

    @Override
    public void play(String playFileUrl, int loopCount) {
        try {
            svgaImageView.stopAnimation();
            svgaImageView.setLoops(loopCount);
            svgaImageView.setClearsAfterStop(true);

            LogUtils.debugLogD(TAG, "decodeFromURL... threadName:" + Thread.currentThread().getName());

            // Removing the earlier timeout first keeps one armed by a previous play from firing
            // during this one.
            svgaImageView.removeCallbacks(runnable);
            timedOut = false;
            // The callback keeps this id while later plays bump playId. Example: play A takes id
            // 1, play B takes id 2, and A's late onComplete sees 1 != 2 and does nothing.
            final int id = ++playId;
            // The timeout runs on the view's thread after 5000 ms unless a decode result removes
            // it first.
            svgaImageView.postDelayed(runnable, 5000);

            // A malformed URL throws here and is reported as an error through the catch block.
            svgaParser.decodeFromURL(new URL(playFileUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    LogUtils.debugLogD(TAG, "load onComplete");
                    LogUtils.debugLogD(TAG, "threadName:" + Thread.currentThread().getName());
                    if (svgaImageView != null && id == playId && !timedOut) {
                        svgaImageView.removeCallbacks(runnable);
                        svgaImageView.setVideoItem(svgaVideoEntity);
                        svgaImageView.startAnimation();
                    }
                }

                @Override
                public void onError() {
                    LogUtils.debugLogD(TAG, "load onError");
                    // Checked because destroy may have cleared the view before the error arrived.
                    if (svgaImageView != null) {
                        svgaImageView.removeCallbacks(runnable);
                    }
                    if (giftPlayCallback != null) {
                        giftPlayCallback.onError("文件解析失败");
                    }
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debugLogD(TAG, "startAnimation onError:" + e.getMessage());
            svgaImageView.removeCallbacks(runnable);
            if (giftPlayCallback != null) {
                giftPlayCallback.onError(e.getMessage());
            }
        }
    }

    @Override
    public void setPlayerView(View view) {
        svgaImageView = (SVGAImageView) view;
        // Registering this object as the view callback is what routes the end of the animation to
        // onFinished.
        svgaImageView.setCallback(this);
    }

    @Override
    public void stopPlay() {
        if (svgaImageView != null) {
            svgaImageView.stopAnimation();
        }
    }

    @Override
    public void destroy() {
        stopPlay();
        if (svgaImageView != null){
            // Dropping the callback keeps onFinished from reaching a caller after destroy;
            // clearing the field makes late decodes skip the view.
            svgaImageView.setCallback(null);
        }
        svgaImageView = null;
    }

    @Override
    public boolean isPlaying() {
        if (svgaImageView != null) {
            return svgaImageView.isAnimating();
        }
        return false;
    }

    @Override
    public void onFinished() {
        // The event is posted before the callback runs, so bus subscribers hear of the end first.
        EventBus.getDefault().post(new GiftPlayFinishEvent());

        if (giftPlayCallback != null) {
            giftPlayCallback.onFinish();
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
