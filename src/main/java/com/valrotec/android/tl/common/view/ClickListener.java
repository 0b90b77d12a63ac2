package com.valrotec.android.tl.common.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores repeated taps: a tap within {@link #getTimeInterval()} ms of the last
 * accepted one on the same listener is dropped, so a double tap does not run {@link #click(View)}
 * twice.
 */
public abstract class ClickListener implements View.OnClickListener {

    private static final long DEFAULT_TIME_INTERVAL = 500L;

    private long lastClickTime = 0L;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < getTimeInterval()) {
            return;
        }
        lastClickTime = now;
        click(v);
    }

    /**
     * Minimum time between two accepted taps, in ms.
     */
    protected long getTimeInterval() {
        return DEFAULT_TIME_INTERVAL;
    }

    public abstract void click(View v);
}
