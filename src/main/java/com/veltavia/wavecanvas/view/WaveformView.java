package com.veltavia.wavecanvas.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.veltavia.wavecanvas.utils.SoundFile;

/**
 * Waveform of a loaded recording, one pixel column per frame of the SoundFile (frame gains scaled
 * to the view height), with the played part and the playback cursor drawn in the accent colour.
 */
public class WaveformView extends View {

    private final Paint mLinePaint = new Paint();
    private final Paint mPlayedPaint = new Paint();
    private final Paint mCursorPaint = new Paint();

    private SoundFile mSoundFile;
    private float[] mHeights;
    private float mDensity = 1f;
    private int mPlaybackPos = -1;
    private int mPlayFinish = 0;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.parseColor("#80FFFFFF"));
        mPlayedPaint.setColor(Color.parseColor("#FFE60A"));
        mCursorPaint.setColor(Color.parseColor("#FFE60A"));
        mCursorPaint.setStrokeWidth(2f);
    }

    public void setSoundFile(SoundFile soundFile) {
        mSoundFile = soundFile;
        mHeights = null;
        invalidate();
    }

    public boolean hasSoundFile() {
        return mSoundFile != null;
    }

    /** Scales the frame gains to heights between 0 and 1 (drawn against the view height). */
    public void recomputeHeights(float density) {
        mDensity = density;
        if (mSoundFile == null) {
            mHeights = null;
            return;
        }
        int[] gains = mSoundFile.getFrameGains();
        int max = 1;
        for (int g : gains) {
            if (g > max) max = g;
        }
        mHeights = new float[gains.length];
        for (int i = 0; i < gains.length; i++) {
            mHeights[i] = (float) gains[i] / max;
        }
        invalidate();
    }

    public int maxPos() {
        return mSoundFile == null ? 0 : mSoundFile.getNumFrames();
    }

    public int millisecsToPixels(int msecs) {
        if (mSoundFile == null) return 0;
        return (int) (msecs * 1.0 * mSoundFile.getSampleRate() / (1000.0 * mSoundFile.getSamplesPerFrame()) + 0.5);
    }

    public int pixelsToMillisecs(int pixels) {
        if (mSoundFile == null) return 0;
        return (int) (pixels * (1000.0 * mSoundFile.getSamplesPerFrame()) / mSoundFile.getSampleRate() + 0.5);
    }

    /** Length of the whole recording in milliseconds. */
    public int pixelsToMillisecsTotal() {
        return pixelsToMillisecs(maxPos());
    }

    /** Cursor position in pixels; -1 removes the cursor. */
    public void setPlayback(int pos) {
        mPlaybackPos = pos;
    }

    /** 1 once playback reached the end (everything is drawn as played), 0 while it has not. */
    public void setPlayFinish(int playFinish) {
        mPlayFinish = playFinish;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mHeights == null) return;
        int height = getMeasuredHeight();
        int center = height / 2;
        int width = Math.min(getMeasuredWidth(), mHeights.length);
        for (int x = 0; x < width; x++) {
            float h = mHeights[x] * center;
            boolean played = mPlayFinish == 1 || (mPlaybackPos >= 0 && x < mPlaybackPos);
            canvas.drawLine(x, center - h, x, center + h, played ? mPlayedPaint : mLinePaint);
        }
        if (mPlaybackPos >= 0) {
            canvas.drawLine(mPlaybackPos, 0, mPlaybackPos, height, mCursorPaint);
        }
    }
}
