// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller): written from this project's calls only, not the vendor's code.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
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
}
