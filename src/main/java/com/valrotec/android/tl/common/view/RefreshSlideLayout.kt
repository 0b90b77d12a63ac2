/*
 * Extends RecyclerView to decide when to take over vertical drags from its children, based on
 * whether the list can still scroll and which way the finger is moving. onScrolled keeps the isTop
 * and isBottom flags current. onInterceptTouchEvent uses isBottom, the public needDistribution
 * flag, and the touch positions saved from earlier events. Every event overwrites the last
 * position, so each move is compared with the event just before it.
 */
package com.valrotec.android.tl.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RefreshSlideLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val tag = this::class.simpleName
    private var mLastX = 0
    private var mLastY = 0
    private var mDownX = 0
    private var mDownY = 0
    /**
     * Set only in onScrolled, so it stays false until the list scrolls at least once.
     */
    private var isBottom = false
    var isTop = false
    /**
     * When true, moves in either direction use the bottom check instead of being accepted for a
     * downward drag.
     */
    var needDistribution = false

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        isBottom = !canScrollVertically(1)
        isTop = !canScrollVertically(-1)
    }

    @SuppressLint("ClickableViewAccessibility", "Recycle")
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val x = e.x.toInt()
        val y = e.y.toInt()
        var event = ""
        val intercepted = when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = x
                mDownY = y
                event = "down"
                super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                event = "move"
                // A positive delta means the finger moved down since the last event, and a zero or
                // negative delta means it moved up or did not move.
                val deltaY = y - mLastY
                Log.d(tag, "deltaY:$deltaY,y:$y")
                // Example: at the bottom of the list with the finger moving up (delta -5), the
                // result is false and the children keep the gesture; moving down (delta +5) with
                // needDistribution false is always allowed.
                val shouldHandle = if (needDistribution || deltaY <= 0) {
                    !isBottom
                } else {
                    true
                }
                // The slop is measured from the DOWN point, not from the last event, so many small
                // moves still add up until the drag is far enough to intercept.
                shouldHandle && abs(mDownY - y) > ViewConfiguration.get(context).scaledTouchSlop
            }
            MotionEvent.ACTION_UP -> {
                event = "up"
                super.onInterceptTouchEvent(e)
            }
            else -> {
                false
            }
        }
        Log.d(
            tag,
            "intercepted:$intercepted,事件:$event,isBottom:$isBottom,needDistribution:$needDistribution"
        )
        mLastX = x
        mLastY = y
        return intercepted
    }
}
