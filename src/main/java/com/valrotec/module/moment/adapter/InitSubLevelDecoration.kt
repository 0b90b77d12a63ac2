package com.valrotec.module.moment.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.util.DisplayHelper

/**
 * Spacing between the replies under a comment: every reply but the first gets a small top gap.
 */
class InitSubLevelDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = DisplayHelper.dip2px(8)
        }
    }
}
