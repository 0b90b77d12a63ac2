// Stand-in for the YY EVA animation player (com.yy.yyeva): written from this project's calls only, not the vendor's code.
package com.yy.yyeva.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.util.ScaleType;

import java.io.File;

/**
 * A plain FrameLayout with no video decoder: startPlay reports onFailed and then onVideoComplete
 * on the main thread, so a waiting caller moves on.
 */
public class EvaAnimViewV3 extends FrameLayout {
    public static final int ERROR_DECODER_NOT_AVAILABLE = 10001;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IEvaAnimListener animListener;
    private int loop = 1;
    private int videoMode;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private boolean running;

    public EvaAnimViewV3(Context context) { super(context); }

    public EvaAnimViewV3(Context context, AttributeSet attrs) { super(context, attrs); }

    public EvaAnimViewV3(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setAnimListener(IEvaAnimListener listener) { this.animListener = listener; }

    public void setLoop(int loop) { this.loop = loop; }

    public int getLoop() { return loop; }

    public void setVideoMode(int mode) { this.videoMode = mode; }

    public int getVideoMode() { return videoMode; }

    public void setScaleType(ScaleType type) { this.scaleType = type; }

    public ScaleType getScaleType() { return scaleType; }

    public boolean isRunning() { return running; }

    public void startPlay(File file) {
        running = false;
        final IEvaAnimListener listener = animListener;
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            listener.onFailed(ERROR_DECODER_NOT_AVAILABLE, "video decoder not available");
            listener.onVideoComplete(false);
        });
    }

    public void stopPlay() { running = false; }
}
