/*
 * Makes both touch interception and touch handling depend on one flag, so that when scrolling is
 * disabled the pager neither takes touches from its children nor reacts to swipes.
 */
package com.valrotec.android.tl.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be turned off with [setScanScroll]; pages still change from code.
 */
class CustomViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var scrollEnabled = true

    fun setScanScroll(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When scrolling is disabled, the parent method is never called and false is returned, so
        // the gesture goes to the children.
        return scrollEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollEnabled && super.onTouchEvent(ev)
    }
}
