/*
 * A SurfaceView that registers itself as its holder's callback, asks for a translucent pixel
 * format and places its surface above the window. Content drawn onto it therefore overlays the
 * views beneath, and its own callbacks do nothing.
 */
package com.veltavia.wavecanvas.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Transparent surface the live recording waveform is drawn on (by WaveCanvas).
 */
public class WaveSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public WaveSurfaceView(Context context) {
        this(context, null);
    }

    public WaveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setZOrderOnTop(true);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
