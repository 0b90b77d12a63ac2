/*
 * Renders a strip of small overlapping avatars. Each image is loaded through Coil into an 18dp
 * square. Every item except the last gets a negative 5dp right margin, so each avatar slides under
 * its neighbour.
 */
package com.valrotec.module.liveroom.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.referrer.FollowBean
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.liveroom.R

class FollowUserAdapter : BaseQuickAdapter<FollowBean, BaseViewHolder>(
    R.layout.rv_referrer_online_people) {

    override fun convert(holder: BaseViewHolder, item: FollowBean) {
        val avatarImg = item.avatarImg

        val imageView = holder.getView<ImageView>(R.id.mAvatar)
        val loader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context).data(avatarImg).target(imageView).build()
        // enqueue loads asynchronously with the view as target, so the image appears after convert
        // returns.
        loader.enqueue(request)
        ViewHelper.setViewWidthHeight(imageView, UiUtils.dp2px(18f), UiUtils.dp2px(18f))

        val view = holder.getView<View>(R.id.rootView)
        // Uses itemCount at bind time. If items are appended later, the old last item keeps a zero
        // margin until it is rebound.
        if (holder.layoutPosition == itemCount -1) {
            setMargins(view, 0, 0, 0, 0)
        } else {
            setMargins(view, 0, 0, (-UiUtils.dp2px(5f)), 0)
        }
    }

    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // The cast throws if the root view's layout params are not margin params.
        val p = v.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(l, t, r, b)
        v.requestLayout()
    }
}
