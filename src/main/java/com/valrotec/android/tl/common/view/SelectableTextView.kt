/*
 * Turns a quick tap on a TextView into a click while other touches go to the normal TextView
 * handling, such as long presses and text selection. ACTION_DOWN stores the press time and
 * ACTION_UP compares the elapsed time with the system long-press timeout.
 */
package com.valrotec.android.tl.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.appcompat.widget.AppCompatTextView

class SelectableTextView : AppCompatTextView {
    private var mLastActionDownTime: Long = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Set to true only for an UP that arrives before the long-press timeout; every other event
        // goes on to super.onTouchEvent.
        val eventIsClick: Boolean = when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastActionDownTime = System.currentTimeMillis()

                false
            }
            MotionEvent.ACTION_MOVE -> {
                false
            }
            MotionEvent.ACTION_UP -> {
                val pressTime: Long = System.currentTimeMillis() - mLastActionDownTime
                // Example: if DOWN comes at 1000 ms and UP at 1200 ms with a 400 ms timeout, 200 <
                // 400, so the tap counts as a click.
                if (pressTime < ViewConfiguration.getLongPressTimeout()) {
                    // Calls the visibility callback directly with GONE on this view, which does
                    // not call setVisibility.
                    onVisibilityChanged(this, GONE)
                    callOnClick()
                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
        // A consumed click never reaches super, so TextView's own handling of that UP is skipped.
        return if (eventIsClick) true else super.onTouchEvent(event)
    }
}
