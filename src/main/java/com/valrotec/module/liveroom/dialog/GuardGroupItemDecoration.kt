package com.valrotec.module.liveroom.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.liveroom.adapter.ReferrerAudienceAdapter

/**
 * Overlaps the guard group's avatars: every avatar except the adapter's last item gets a
 * negative 5 dp left offset, so three avatars show two 5 dp overlaps.
 */
class GuardGroupItemDecoration(private val adapter: ReferrerAudienceAdapter) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildLayoutPosition(view)
        if (itemPosition != adapter.itemCount - 1) {
            outRect.left = -UiUtils.dp2px(5F)
        }
    }
}
