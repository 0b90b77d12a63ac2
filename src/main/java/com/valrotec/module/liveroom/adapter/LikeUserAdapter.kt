/*
 * Binds a list of avatar image URLs into small avatars, loading each one with Coil into the row's
 * image view and forcing it to 18dp by 18dp. Every row except the last gets a negative right
 * margin of 5dp, so consecutive avatars crowd together, while the last row keeps zero margins.
 */
package com.valrotec.module.liveroom.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.liveroom.R

/**
 * 推荐官-用户点赞的adapter
 */
class LikeUserAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_referrer_online_people) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.mAvatar).apply {
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(item)
                    .target(this)
                    .build()
            )
            ViewHelper.setViewWidthHeight(this, UiUtils.dp2px(18f), UiUtils.dp2px(18f))
        }

        holder.getView<View>(R.id.rootView).apply {
            // The last row is the one at itemCount - 1. With 4 URLs, position 3 gets zero margins
            // and positions 0 to 2 get a right margin of minus 5dp.
            if (holder.layoutPosition == itemCount - 1) {
                setMargins(this, 0, 0, 0, 0)
            } else {
                setMargins(this, 0, 0, -UiUtils.dp2px(5f), 0)
            }
        }
    }

    /**
     * The root view's layoutParams must be MarginLayoutParams, or the cast throws. requestLayout
     * makes the new margins apply to a recycled row whose margins were set for a different
     * position.
     */
    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        val p = v.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(l, t, r, b)
        v.requestLayout()
    }
}
