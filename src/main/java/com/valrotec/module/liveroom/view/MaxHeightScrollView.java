/*
 * Caps the height a ScrollView measures itself at by rewriting the parent's height spec before the
 * normal ScrollView measure runs; setMaxHeight stores the cap that onMeasure reads.
 */
package com.valrotec.module.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that grows with its content up to a maximum height and scrolls beyond it. A maximum
 * of 0 or less means no limit.
 */
public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // The cap is only read during measure, so a new layout pass is needed for it to take
        // effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            // UNSPECIFIED carries no size, so the cap alone is used; otherwise the smaller wins,
            // e.g. 800 from the parent with a 500 cap gives 500, and 300 with a 500 cap gives 300.
            int limit = mode == View.MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            // AT_MOST even when the parent sent EXACTLY, so shorter content can still measure
            // smaller than the limit.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
