// Stand-in for FlycoTabLayout (com.flyco.tablayout), the ViewPager2-capable variant this project uses: written from this project's calls only, not the vendor's code.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shared part of the tab layouts: a row of title TextViews, one selected at a time. A click selects
 * a tab (onTabReselect when it already was) and moves any attached pager. The titles' colours come
 * from tl_textSelectColor and tl_textUnselectColor (white and #AAFFFFFF when not given).
 */
public abstract class BaseTabLayout extends LinearLayout {
    protected final List<String> titles = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    private final Set<Integer> dots = new HashSet<>();
    private OnTabSelectListener listener;
    private int currentTab;
    private int textSelectColor = Color.WHITE;
    private int textUnselectColor = Color.parseColor("#AAFFFFFF");
    private float indicatorWidth = -1;
    private float indicatorHeight = -1;
    private float textsize = 14;

    public BaseTabLayout(Context context) { this(context, null); }

    public BaseTabLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BaseTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseTabLayout);
        textSelectColor = a.getColor(R.styleable.BaseTabLayout_tl_textSelectColor, textSelectColor);
        textUnselectColor = a.getColor(R.styleable.BaseTabLayout_tl_textUnselectColor, textUnselectColor);
        a.recycle();
    }

    /** Rebuilds the title views from {@link #titles}. */
    public void notifyDataSetChanged() {
        removeAllViews();
        titleViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsize);
            tv.setOnClickListener(v -> onTabClicked(index));
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            titleViews.add(tv);
        }
        if (currentTab >= titles.size()) {
            currentTab = 0;
        }
        updateTabSelection();
    }

    /** A click on the tab at index; subclasses may intercept it. */
    protected void onTabClicked(int index) {
        if (index == currentTab) {
            if (listener != null) {
                listener.onTabReselect(index);
            }
            return;
        }
        setCurrentTab(index);
        if (listener != null) {
            listener.onTabSelect(index);
        }
    }

    protected void updateTabSelection() {
        for (int i = 0; i < titleViews.size(); i++) {
            TextView tv = titleViews.get(i);
            boolean selected = i == currentTab;
            tv.setSelected(selected);
            tv.setTextColor(selected ? textSelectColor : textUnselectColor);
        }
    }

    /** Called when the selection changes; tab layouts with a pager move it. */
    protected void onCurrentTabChanged(int position, boolean smoothScroll) {}

    public int getTabCount() { return titles.size(); }

    public int getCurrentTab() { return currentTab; }

    public void setCurrentTab(int position) { setCurrentTab(position, false); }

    public void setCurrentTab(int position, boolean smoothScroll) {
        if (position < 0 || (position >= titles.size() && !titles.isEmpty())) {
            return;
        }
        currentTab = position;
        updateTabSelection();
        onCurrentTabChanged(position, smoothScroll);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) { this.listener = listener; }

    public TextView getTitleView(int position) {
        return position >= 0 && position < titleViews.size() ? titleViews.get(position) : null;
    }

    public int getTextSelectColor() { return textSelectColor; }

    public void setTextSelectColor(int color) {
        this.textSelectColor = color;
        updateTabSelection();
    }

    /** The titles' text size, in sp. */
    public void setTextsize(float textsize) {
        this.textsize = textsize;
        for (TextView tv : titleViews) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsize);
        }
    }

    public int getTextUnselectColor() { return textUnselectColor; }

    public void setTextUnselectColor(int color) {
        this.textUnselectColor = color;
        updateTabSelection();
    }

    public float getIndicatorWidth() { return indicatorWidth; }

    public void setIndicatorWidth(float width) { this.indicatorWidth = width; }

    public float getIndicatorHeight() { return indicatorHeight; }

    public void setIndicatorHeight(float height) { this.indicatorHeight = height; }

    public void showDot(int position) { dots.add(position); }

    public void hideMsg(int position) { dots.remove(position); }

    public boolean isDotShown(int position) { return dots.contains(position); }
}
