/*
 * Each smooth scroll builds a fresh CenterSmoothScroller for the target position; its two
 * overrides decide where the item stops (its centre on the list's centre) and how quickly it
 * travels there.
 */
package com.valrotec.android.tl.common.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager whose smoothScrollToPosition brings the item to the centre of the list
 * instead of just into view.
 */
class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        if (position < 0) return
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Gap between the box centre and the view centre; snapPreference is ignored. E.g. box
            // 0 to 1000 and item 100 to 300 gives 500 - 200 = 300, moving the item 300 px toward
            // the end.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Time per pixel: 100 / densityDpi ms, e.g. 0.25 ms per px at 400 dpi, four times
            // slower than LinearSmoothScroller's usual 25 / densityDpi.
            return 100f / displayMetrics.densityDpi
        }
    }
}
