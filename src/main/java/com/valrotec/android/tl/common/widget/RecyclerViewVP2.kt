package com.valrotec.android.tl.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView for pages of a ViewPager2 that scroll the same way as the pager: while the list
 * can still scroll in the direction of a drag, its parents are asked not to intercept the touch,
 * so the pager only takes the drag once the list reaches its end.
 */
class RecyclerViewVP2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val lm = layoutManager
                val horizontal = lm?.canScrollHorizontally() == true
                val vertical = lm?.canScrollVertically() == true
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    // A drag along the list's own axis stays with the list while it can scroll
                    // further that way; any other drag goes back to the parents.
                    val keep = when {
                        horizontal && abs(dx) > abs(dy) -> canScrollHorizontally(if (dx > 0) -1 else 1)
                        vertical && abs(dy) > abs(dx) -> canScrollVertically(if (dy > 0) -1 else 1)
                        else -> false
                    }
                    parent?.requestDisallowInterceptTouchEvent(keep)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
