// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller): written from this project's calls only, not the vendor's code.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Simplest working form: a vertical LinearLayout (the library joins its children's scrolling into
 * one; here each child scrolls on its own).
 */
public class ConsecutiveScrollerLayout extends LinearLayout {
    public ConsecutiveScrollerLayout(Context context) { this(context, null); }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Told of each vertical scroll of this layout, with the horizontal and vertical offsets. */
    public interface OnVerticalScrollChangeListener {
        void onScrollChange(View v, int scrollX, int scrollY, int oldScrollY);
    }

    private OnVerticalScrollChangeListener onVerticalScrollChangeListener;

    public void setOnVerticalScrollChangeListener(OnVerticalScrollChangeListener listener) {
        onVerticalScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onVerticalScrollChangeListener != null && t != oldt) {
            onVerticalScrollChangeListener.onScrollChange(this, l, t, oldt);
        }
    }
}
