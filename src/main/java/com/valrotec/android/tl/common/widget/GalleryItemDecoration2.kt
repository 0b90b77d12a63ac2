package com.valrotec.android.tl.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal thumbnail strip: a small gap between items, and half the list width
 * minus half an item before the first and after the last, so that every item, including the ends,
 * can be snapped to the centre.
 */
class GalleryItemDecoration2(private val itemGapPx: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val gap = if (itemGapPx > 0) itemGapPx else (4 * view.resources.displayMetrics.density).toInt()
        if (view.layoutParams.width <= 0 || parent.width <= 0) {
            outRect.set(gap, 0, gap, 0)
            return
        }
        val edge = ((parent.width - view.layoutParams.width) / 2).coerceAtLeast(gap)
        val left = if (position == 0) edge else gap
        val right = if (position == count - 1) edge else gap
        outRect.set(left, 0, right, 0)
    }
}
