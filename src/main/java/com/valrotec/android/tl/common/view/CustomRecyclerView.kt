/*
 * A RecyclerView that keeps its parent from intercepting a touch gesture while the finger moves
 * along the list's own axis. It hands the gesture back to the parent when a move runs mostly
 * across that axis, or when the finger lifts. The caller sets orientation; its default of 0 equals
 * LinearLayoutManager.HORIZONTAL.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RecyclerView(context, attrs, defStyleAttr) {

    var orientation = 0
    var downX = 0
    var downY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            // Example: with horizontal orientation, a step of dx=3 and dy=8 is mostly vertical, so
            // the parent may intercept again.
            MotionEvent.ACTION_MOVE -> {
                val diffX = x - downX
                val diffY = y - downY
                if (orientation == LinearLayoutManager.HORIZONTAL) { //水平
                    if (abs(diffY) > abs(diffX)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    if (abs(diffX) > abs(diffY)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        // These fields are updated after every event, so each delta measures the step since the
        // previous event rather than since the press.
        downX = x
        downY = y
        //再去调用RecyclerView的dispatchTouchEvent方法
        return super.dispatchTouchEvent(ev)
    }
}
