/*
 * Plays SVGA animations loaded from a URL on an SVGAImageView, for gift effects and similar
 * overlays. Each public entry point checks the view and URL, then sets the loop count and
 * clear-after-stop. It then hands off to a shared routine that stops the current animation, shows
 * the view, installs an SVGACallback and posts decoding to the main-thread HANDLER. Decoding uses
 * the shared SVGAParser. On success the video item is set and started, with dynamic text and
 * images where given. Results go out through PlayCallback, LoadSvgCallback and a
 * GiftPlayFinishEvent on EventBus.
 */
package com.valrotec.android.tl.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.valrotec.android.tl.common.event.GiftPlayFinishEvent;
import com.valrotec.android.tl.common.util.svga.SvgaImgExtendBean;
import com.valrotec.android.tl.common.util.svga.SvgaTextExtendBean;

import java.net.URL;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftUtils {




    /**
     * Returns true for every event. Touches that reach the animation view are therefore consumed
     * and not passed to views beneath it while a gift plays. One instance is shared by all calls
     * and is removed by setting the view's listener to null.
     */
    private static final View.OnTouchListener TOUCH_LISTENER = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };
    /**
     * Bound to the main looper, so decoding starts and the touch-release runnable run on the UI
     * thread. They run after the calling method returns, in the order they were posted.
     */
    private static final Handler HANDLER =  new Handler(Looper.getMainLooper());

    public static boolean isFromUserInfoActivity = false;

    /**
     * Blocks touches during playback by delegating with noBlockUserTouch set to false.
     */
    public static void handleSendGiftEvent(Context context, SVGAImageView svgaImageView, int count, String giftSource) {
        handleSendGiftEvent(context, false, svgaImageView, count, giftSource);
    }

    /**
     *
     * @param noBlockUserTouch 动画播放过程中，是否能够操作用户
     */
    public static void handleSendGiftEvent(Context context,
            boolean noBlockUserTouch,
            SVGAImageView svgaImageView,
          int count,
          String giftSource
    ) {
        // A zero or negative count does nothing. Otherwise count is used directly as the view's
        // loop count.
        if (count <= 0) {
            return;
        }
        if (svgaImageView == null) {
            return;
        }

        // Stopping first ends any animation still running on this view before its loop count and
        // callback are replaced.
        svgaImageView.stopAnimation();

        svgaImageView.setVisibility(View.VISIBLE);
        svgaImageView.setLoops(count);
        svgaImageView.setClearsAfterStop(true);
        // When touches are allowed no listener is installed, and the delay below becomes 0, so any
        // listener left on the view is cleared at once.
        if (!noBlockUserTouch) {
            svgaImageView.setOnTouchListener(TOUCH_LISTENER);
        }

        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                LogUtils.debugLogD("svga播放完成");

                svgaImageView.setOnTouchListener(null);
                // Only a single-loop play posts GiftPlayFinishEvent. With count 2 or more,
                // finishing clears the touch block but sends no event.
                if (count == 1) {
                    // 标识该礼物播放结束
                    EventBus.getDefault().post(new GiftPlayFinishEvent());
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });

        // Touch blocking lasts at most 5000 ms: the posted runnable clears the listener even if
        // the animation is still running. onFinished, onError or the catch block may clear it
        // sooner.
        long delay = 5000;
        if (noBlockUserTouch) {
            delay = 0;
        }
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                svgaImageView.setOnTouchListener(null);
            }
        }, delay);

        // Decoding is deferred to the main thread. new URL throws MalformedURLException for a
        // malformed address, which lands in the catch below.
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SVGAParser parser = SVGAParser.Companion.shareParser();
                    // The shared parser is given the context before each decode.
                    parser.init(context);
                    parser.decodeFromURL(new URL(giftSource), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            Log.e("##", "## sendGift load onComplete");
                            // The item is set and started inside the completion, so nothing plays
                            // until decoding succeeds.
                            svgaImageView.setVideoItem(videoItem);
                            svgaImageView.startAnimation();
                        }

                        @Override
                        public void onError() {
                            Log.e("##", "## sendGift load onError");
                            // A failed load releases the touch block immediately rather than
                            // waiting for the timer.
                            svgaImageView.setOnTouchListener(null);
                        }
                    }, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("##", "## sendGift Exception =" + e.getMessage());

                    svgaImageView.setOnTouchListener(null);
                }
            }
        });

    }

    /**
     * 带有扩展数据的svg播放类（例如，文字，图片）
     */
    public static void playSvgLoopExtend(Context context,
            SVGAImageView svgaImageView,
            List<SvgaTextExtendBean> textExtendBeanList,
            List<SvgaImgExtendBean> imgExtendBeanList,
            String svgUrl,
          PlayCallback playCallback
    ) {
        // A null view or empty URL returns silently with no callback invoked. Otherwise the loop
        // count is 1 and both extension lists are forwarded.
        if (svgaImageView == null) {
            return;
        }
        if (TextUtils.isEmpty(svgUrl)) {
            return;
        }

        svgaImageView.setLoops(1);
        svgaImageView.setClearsAfterStop(true);
        playSvgWithNoCountSetting(context, svgaImageView, textExtendBeanList, imgExtendBeanList, svgUrl, playCallback, null);
    }

    public static void playSvgLoop(Context context, SVGAImageView svgaImageView, String svgUrl, PlayCallback playCallback) {
        if (svgaImageView == null) {
            return;
        }
        if (TextUtils.isEmpty(svgUrl)) {
            return;
        }

        // The loop count -1 and clear-after-stop are set here because playSvgWithNoCountSetting
        // leaves both untouched.
        svgaImageView.setLoops(-1);
        svgaImageView.setClearsAfterStop(true);
        playSvgWithNoCountSetting(context, svgaImageView, null, null, svgUrl, playCallback, null);
    }


    /**
     * Same as the overload above, but also reports load success or failure to loadSvgCallback.
     */
    public static void playSvgLoop(Context context, SVGAImageView svgaImageView, String svgUrl, PlayCallback playCallback, LoadSvgCallback loadSvgCallback) {
        if (svgaImageView == null) {
            return;
        }
        if (TextUtils.isEmpty(svgUrl)) {
            return;
        }

        svgaImageView.setLoops(-1);
        svgaImageView.setClearsAfterStop(true);
        playSvgWithNoCountSetting(context, svgaImageView, null, null, svgUrl, playCallback, loadSvgCallback);
    }

    /**
     * Shared playback path for playSvg, playSvgLoop and playSvgLoopExtend, so callers must set
     * loops and clear-after-stop first. Unlike handleSendGiftEvent, it installs no touch listener
     * and posts GiftPlayFinishEvent on every finish.
     */
    private static void playSvgWithNoCountSetting(Context context,
                                                  SVGAImageView svgaImageView,
                                                  List<SvgaTextExtendBean> textExtendBeanList,
                                                  List<SvgaImgExtendBean> imgExtendBeanList,
                                                  String giftSource,
                                                  PlayCallback playCallback, LoadSvgCallback loadSvgCallback) {
        if (svgaImageView == null) {
            LogUtils.d( "礼物消息：  svgaImageView == null");
            return;
        }

        LogUtils.d( "礼物消息：  playSvgWithNoCountSetting");

        svgaImageView.stopAnimation();

        svgaImageView.setVisibility(View.VISIBLE);

        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
                LogUtils.d( "礼物消息：  onPause");
            }

            @Override
            public void onFinished() {
                LogUtils.d("svga播放完成");
                // playCallback is notified before the EventBus event is posted.
                if (playCallback != null) {
                    playCallback.onFinish();
                }

                EventBus.getDefault().post(new GiftPlayFinishEvent());
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });

        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SVGAParser parser = SVGAParser.Companion.shareParser();
                    parser.init(context);
                    parser.decodeFromURL(new URL(giftSource), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            LogUtils.d("## sendGift load onComplete");

                            // The plain video item is used only when both lists are null. A
                            // non-null but empty list still takes the dynamic path and builds an
                            // entity with no entries.
                            if (textExtendBeanList == null && imgExtendBeanList == null) {
                                svgaImageView.setVideoItem(videoItem);
                            } else {
                                SVGADynamicEntity svgaDynamicEntity = new SVGADynamicEntity();

                                if (imgExtendBeanList != null && imgExtendBeanList.size() > 0) {
                                    Iterator<SvgaImgExtendBean> it = imgExtendBeanList.iterator();
                                    while (it.hasNext()) {
                                        SvgaImgExtendBean item = it.next();
                                        // Each bitmap is registered on the entity under its item's
                                        // key.
                                        svgaDynamicEntity.setDynamicImage(item.getBitmap(), item.getKey());
                                    }
                                }

                                if (textExtendBeanList != null && textExtendBeanList.size() > 0) {
                                    Iterator<SvgaTextExtendBean> it = textExtendBeanList.iterator();
                                    while (it.hasNext()) {
                                        SvgaTextExtendBean item = it.next();
                                        // Each text is registered with its TextPaint under the
                                        // item's key.
                                        svgaDynamicEntity.setDynamicText(item.getContent(), item.getTextPaint(), item.getKey());
                                    }
                                }

                                // Dynamic content is applied by wrapping the video item and entity
                                // in an SVGADrawable and setting that drawable, instead of calling
                                // setVideoItem.
                                SVGADrawable svgaDrawable = new SVGADrawable(videoItem, svgaDynamicEntity);
                                svgaImageView.setImageDrawable(svgaDrawable);
                            }

                            // loadSvgCallback hears of success only after playback has started.
                            svgaImageView.startAnimation();
                            if (loadSvgCallback != null) {
                                loadSvgCallback.onSuccess(giftSource, videoItem);
                            }
                        }

                        @Override
                        public void onError() {
                            LogUtils.d("## sendGift load onError");
                            LogUtils.d( "礼物消息：onError");
                            // Both callbacks are told of a failed load. The catch block below
                            // notifies the same pair for exceptions thrown while starting the
                            // decode.
                            if (playCallback != null) {
                                playCallback.onError();
                            }
                            if (loadSvgCallback != null) {
                                loadSvgCallback.onFail(giftSource);
                            }
                        }
                    }, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.d("## sendGift Exception =" + e.getMessage());
                    LogUtils.d( "礼物消息：Exception:" + e);
                    svgaImageView.setOnTouchListener(null);

                    if (playCallback != null) {
                        playCallback.onError();
                    }
                    if (loadSvgCallback != null) {
                        loadSvgCallback.onFail(giftSource);
                    }
                }
            }
        });

    }

    /**
     * Uses the loop count -1 like playSvgLoop, but through a routine whose callback also forwards
     * onRepeat. A null view or empty URL returns silently.
     */
    public static void playSvgCircularly(Context context, SVGAImageView svgaImageView, String svgUrl, PlayCallback playCallback, LoadSvgCallback loadSvgCallback) {
        if (svgaImageView == null) {
            return;
        }
        if (TextUtils.isEmpty(svgUrl)) {
            return;
        }

        svgaImageView.setLoops(-1);
        svgaImageView.setClearsAfterStop(true);

        playSvgCircularlyInternal(context, svgaImageView, svgUrl, playCallback, loadSvgCallback);
    }

    /**
     * Unlike playSvgWithNoCountSetting, this path posts no GiftPlayFinishEvent and reports each
     * repeat to playCallback.onRepeat.
     */
    private static void playSvgCircularlyInternal(Context context, SVGAImageView svgaImageView, String giftSource,
            PlayCallback playCallback, LoadSvgCallback loadSvgCallback) {
        if (svgaImageView == null) {
            return;
        }

        svgaImageView.stopAnimation();

        svgaImageView.setVisibility(View.VISIBLE);

        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                LogUtils.d("svga播放完成");
                if (playCallback != null) {
                    playCallback.onFinish();
                }
            }

            @Override
            public void onRepeat() {
                if (playCallback != null) {
                    // The URL passed on is the one this call was started with.
                    playCallback.onRepeat(giftSource);
                }
            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });

        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                try {
                    SVGAParser parser = SVGAParser.Companion.shareParser();
                    parser.init(context);
                    // On success the video item is set on the view and played before it is
                    // reported to loadSvgCallback.
                    parser.decodeFromURL(new URL(giftSource), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            Log.e("##", "## sendGift load onComplete");
                            svgaImageView.setVideoItem(videoItem);
                            svgaImageView.startAnimation();

                            if (loadSvgCallback != null) {
                                loadSvgCallback.onSuccess(giftSource, videoItem);
                            }
                        }

                        @Override
                        public void onError() {
                            Log.e("##", "## sendGift load onError");
                            LogUtils.d( "礼物消息：onError");
                            if (playCallback != null) {
                                playCallback.onError();
                            }
                            if (loadSvgCallback != null) {
                                loadSvgCallback.onFail(giftSource);
                            }
                        }
                    }, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("##", "## sendGift Exception =" + e.getMessage());
                    LogUtils.d( "礼物消息：Exception:" + e);

                    // An exception here reaches only loadSvgCallback. playCallback.onError is
                    // called only from the parser's onError.
                    svgaImageView.setOnTouchListener(null);

                    if (loadSvgCallback != null) {
                        loadSvgCallback.onFail(giftSource);
                    }
                }
            }
        });

    }

    /**
     * Plays once. A null view or empty URL is logged and ignored; otherwise loops is set to 1
     * before the shared routine runs.
     */
    public static void playSvg(Context context, SVGAImageView svgaImageView, String imgUrl, PlayCallback playCallback) {
        if (svgaImageView == null || TextUtils.isEmpty(imgUrl)) {
            LogUtils.d( "礼物消息：  svgaImageView == null  *** 1 ");
            return;
        }

        LogUtils.d( "礼物消息：  playSvg ");
        svgaImageView.setLoops(1);
        svgaImageView.setClearsAfterStop(true);

        playSvgWithNoCountSetting(context, svgaImageView, null, null, imgUrl, playCallback, null);
    }

    /**
     * Playback events. Only onFinish must be implemented; onRepeat and onError default to doing
     * nothing. onRepeat is called only by the circular playback path.
     */
    public interface PlayCallback {
        void onFinish();
        default void onRepeat(String url) {}
        default void onError() {}
    }

    /**
     * Load outcome, keyed by the URL that was requested. onSuccess also hands back the decoded
     * video entity.
     */
    public interface LoadSvgCallback {
        void onSuccess(String url, SVGAVideoEntity videoItem);
        void onFail(String url);
    }
}
