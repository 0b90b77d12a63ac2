/*
 * Plays an MP4 gift animation in a YYEVA view. The sizing overloads first pick a video mode and a
 * scale type on the view's UI queue. Then play(String, int) downloads and parses the file URL
 * through EvaDownloader, and on success starts the view on the parsed cache directory. The view
 * comes from setPlayerView, which also registers this object as its animation listener, so it must
 * be set before any play call. Load errors and playback completion are posted to the main handler
 * and reported to the optional GiftPlayCallback; completion is also broadcast as a
 * GiftPlayFinishEvent on EventBus.
 */
package com.valrotec.android.tl.common.giftplayer.yyevaplayer;

import android.content.Context;
import android.view.View;

import com.valrotec.android.tl.common.App;
import com.valrotec.android.tl.common.event.GiftPlayFinishEvent;
import com.valrotec.android.tl.common.giftplayer.GiftPlayCallback;
import com.valrotec.android.tl.common.giftplayer.GiftPlayer;
import com.valrotec.android.tl.common.util.LogUtils;
import com.yy.yyeva.EvaAnimConfig;
import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.util.EvaVideoEntity;
import com.yy.yyeva.util.ScaleType;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.io.File;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class Mp4GiftPlayer implements GiftPlayer, IEvaAnimListener {

    private static final String TAG = Mp4GiftPlayer.class.getSimpleName();

    /**
     * Set only by setPlayerView and cleared by destroy. play(String, int) uses it inside its try
     * block, so a missing view is reported through onError with the exception message.
     */
    private EvaAnimViewV3 evaAnimViewV3;
    /**
     * Created in the constructor and stopped in destroy.
     */
    private EvaDownloader evaDownloader;
    /**
     * Optional. Each use checks it for null inside a runnable posted to the main handler.
     */
    private GiftPlayCallback giftPlayCallback;

    public Mp4GiftPlayer(Context context) {
        evaDownloader = new EvaDownloader(context);
    }


    @Override
    public void play(String filePath, int anInt) {

        try {
            // The loop count is applied before the download starts, so it is already in place when
            // startPlay runs after onComplete.
            evaAnimViewV3.setLoop(anInt);
            // new URL throws for a string without a known protocol, such as a bare file path. That
            // goes to the catch below and is reported through onError.
            evaDownloader.decodeFromURL(new URL(filePath), new EvaDownloader.ParseCompletion() {
                @Override
                public void onComplete(EvaVideoEntity video) {
                    LogUtils.debugLogD(TAG, "load onComplete");
                    // Hands the parsed entity to the private play(EvaVideoEntity), which starts
                    // the view on the entity's cache directory.
                    play(video);
                }

                @Override
                public void onError() {

                    LogUtils.debugLogD(TAG, "load onError");
                    // Posted to the main handler, so the callback runs on the UI thread whatever
                    // thread the downloader reports from.
                    App.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (giftPlayCallback != null) {
                                giftPlayCallback.onError("文件解析失败");
                            }
                        }
                    });
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
            App.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (giftPlayCallback != null) {
                        giftPlayCallback.onError(e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Plays once: it delegates with a loop count of 1 and passes srcType on as the mp4Show scale
     * selector.
     */
    public void play(final int originWith, int originHeight, int mp4Alpha, final int srcType, String src) {
        play(originWith, originHeight, mp4Alpha, srcType, src, 1);

    }

    /**
     * A value other than -1 in mp4Show picks a fixed scale through configScaleType. With -1, the
     * code chooses CENTER_CROP or FIT_CENTER by comparing the view's height-to-width ratio with
     * the video's, taken from originWith and originHeight.
     */
    public void play(final int originWith, final int originHeight, int mp4Alpha, final int mp4Show, final String src, final int loop) {
        // Posted to the view so that getWidth and getHeight are read on the UI thread, after
        // layout where the view has been laid out.
        evaAnimViewV3.post(new Runnable() {
            @Override
            public void run() {

                configVideoMode(mp4Alpha);
                if (mp4Show != -1) {
                    configScaleType(mp4Show);
                } else {
                    if (originWith > 0 && originHeight > 0) {
                        int widgetWidth = evaAnimViewV3.getWidth();
                        int widgetHeight = evaAnimViewV3.getHeight();
                        LogUtils.debugLogD(TAG, "widgetWidth:" + widgetWidth + ",widgetHeight:" + widgetHeight);
                        if (widgetWidth > 0 && widgetHeight > 0) {


                            float widgetRadio = widgetHeight * 1.0f / widgetWidth;
                            float originRadio = originHeight * 1.0f / originWith;
                            // Example: a 1080x1920 view gives about 1.778 and a 750x1334 video
                            // about 1.779, so the difference is near 0 and the video is cropped to
                            // fill. A 1080x2400 view (2.222) with a 750x750 video (1.0) differs by
                            // 1.222, above 0.5, so the whole video is fitted instead of losing its
                            // sides to cropping.
                            float differenceRadio = widgetRadio - originRadio;

                            LogUtils.debugLogD(TAG, "widgetRadio:" + widgetRadio + ",originRadio:" + originRadio + ",differenceRadio:" + differenceRadio);

                            if (differenceRadio <= 0.5) {
                                evaAnimViewV3.setScaleType(ScaleType.CENTER_CROP);
                            } else {

                                evaAnimViewV3.setScaleType(ScaleType.FIT_CENTER);
                            }
                        } else {

                            // A view not yet measured reports a width or height of 0, so the ratio
                            // check is skipped.
                            evaAnimViewV3.setScaleType(ScaleType.FIT_CENTER);
                        }
                    } else {

                        // Without a positive source size there is nothing to compare, so the whole
                        // video is fitted.
                        evaAnimViewV3.setScaleType(ScaleType.FIT_CENTER);
                    }
                }
                //视频地址
                play(src, loop);
            }
        });

    }


    // 将服务端的 mp4Alpha 值映射为播放器的视频模式
    private void configVideoMode(int mp4Alpha) {

        switch (mp4Alpha) {

            case 0:
                evaAnimViewV3.setVideoMode(-2);
                break;
            case 1:

                evaAnimViewV3.setVideoMode(-1);
                break;
            case 2:
                evaAnimViewV3.setVideoMode(3);
                break;
            case 3:
                evaAnimViewV3.setVideoMode(1);
                break;
            case 4:
                evaAnimViewV3.setVideoMode(4);
                break;
            case 5:
                evaAnimViewV3.setVideoMode(2);
                break;
            // Any value outside 0 to 5 gets the same mode as 0.
            default:
                evaAnimViewV3.setVideoMode(-2);
                break;
        }
    }

    /**
     * 0 stretches with FIT_XY, 1 fits whole and 2 crops to fill. Any other value falls back to
     * FIT_CENTER.
     */
    private void configScaleType(int mp4Show) {


        if (mp4Show == 0) {

            evaAnimViewV3.setScaleType(ScaleType.FIT_XY);
        } else if (mp4Show == 1) {
            evaAnimViewV3.setScaleType(ScaleType.FIT_CENTER);

        } else if (mp4Show == 2) {
            evaAnimViewV3.setScaleType(ScaleType.CENTER_CROP);

        } else {
            evaAnimViewV3.setScaleType(ScaleType.FIT_CENTER);

        }

    }

    @Override
    public void setPlayerView(View view) {
        // The cast throws ClassCastException for any view that is not an EvaAnimViewV3.
        // Registering the listener here routes onVideoComplete and onFailed back to this player.
        evaAnimViewV3 = (EvaAnimViewV3) view;
        evaAnimViewV3.setAnimListener(this);
    }

    @Override
    public void stopPlay() {
        if (evaAnimViewV3 != null) {

            evaAnimViewV3.stopPlay();
        }
    }

    public void setGiftPlayCallback(GiftPlayCallback giftPlayCallback) {
        this.giftPlayCallback = giftPlayCallback;
    }

    @Override
    public void destroy() {
        // Playback is stopped before the downloader. The listener is then detached, so later
        // completion callbacks from the view no longer reach this object.
        stopPlay();
        evaDownloader.stop();
        if (evaAnimViewV3 != null) {

            evaAnimViewV3.setAnimListener(null);
        }
        // After this, isPlaying returns false and stopPlay does nothing until setPlayerView is
        // called again.
        evaAnimViewV3 = null;
    }

    @Override
    public boolean isPlaying() {
        if (evaAnimViewV3 != null) {

            return evaAnimViewV3.isRunning();
        }
        return false;
    }

    /**
     * Called from the download completion. If the parsed cache directory is missing, it returns
     * without starting playback or notifying the callback.
     */
    private void play(EvaVideoEntity video) {
        LogUtils.debugLogD(TAG, "threadName:" + Thread.currentThread().getName());
        File cacheDir = video.getMCacheDir();
        if (!cacheDir.exists()) {
            LogUtils.debugLogD(TAG, "file is not exists");
            return;
        }
        // 播放动画
        if (evaAnimViewV3 != null) {

            evaAnimViewV3.startPlay(cacheDir);
        }

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoRestart() {

    }

    @Override
    public void onVideoComplete(boolean isDestroy) {
        // On every completion, whatever isDestroy says, the EventBus event is sent first and then
        // the callback's onFinish, both on the main thread.
        App.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GiftPlayFinishEvent());
                if (giftPlayCallback != null) {
                    giftPlayCallback.onFinish();
                }
            }
        });

    }

    @Override
    public void onVideoDestroy() {
    }

    @Override
    public boolean onVideoConfigReady(EvaAnimConfig evaAnimConfig) {
        // Returns true for every config without inspecting it.
        return true;
    }

    @Override
    public void onVideoRender(int frameIndex, EvaAnimConfig config) {

    }

    @Override
    public void onFailed(int errorType, String errorMsg) {
        // Playback failures from the view are only logged; no onError reaches the callback from
        // this path.
        LogUtils.debugLogD(TAG, "onFailed:" + errorMsg);
    }
}
