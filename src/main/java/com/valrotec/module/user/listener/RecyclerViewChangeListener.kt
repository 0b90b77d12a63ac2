/*
 * Scroll listener that turns snap-based RecyclerView scrolling into page events. Each scroll-state
 * change looks up the view the SnapHelper would snap to and forwards the raw state and offsets to
 * the OnPageChangeListener. It reports onPageSelected once the list is idle on a new adapter
 * position.
 */
package com.valrotec.module.user.listener

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * RecyclerView滑动监听，用于定位到当前项目
 */
class RecyclerViewChangeListener(val snapHelper: SnapHelper?, val onPageChangeListener: OnPageChangeListener?) :
    RecyclerView.OnScrollListener() {
    /**
     * Starts at -1, so the first idle state always reports a page, including position 0.
     */
    private var oldPosition = -1
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        val snapView: View? = snapHelper!!.findSnapView(layoutManager)
        // With no snap view the position falls back to 0.
        val position: Int = if (snapView != null) layoutManager!!.getPosition(snapView) else 0
        onPageChangeListener?.apply{
            onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // For example, settling on 3 reports 3, while scrolling away and settling back on
                // 3 reports nothing.
                if (oldPosition != position) {
                    //重新确定当前位置完全显示的item
                    oldPosition = position
                    onPageSelected(position)
                }
            }
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        onPageChangeListener?.onScrolled(recyclerView, dx, dy)

    }

    interface OnPageChangeListener {
        fun onPageSelected(position: Int)
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    }
}
