/*
 * Shows recommended users as circular avatars with nicknames, plus a progress spinner on each item
 * driven by the bean's showLoading flag, so one user can be marked busy by changing the flag and
 * rebinding that row.
 */
package com.valrotec.module.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.user.RecommendUserItem
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.module.user.R

class RecommendUserAdapter(list: MutableList<RecommendUserItem>) :
    BaseQuickAdapter<RecommendUserItem, BaseViewHolder>(R.layout.item_recommend_user, list) {
    override fun convert(holder: BaseViewHolder, item: RecommendUserItem) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        val pb = holder.getView<ProgressBar>(R.id.pb)
        // Both branches set visibility, since a recycled holder may still carry the spinner state
        // of an earlier item.
        if (item.showLoading) {
            pb.visibility = View.VISIBLE
        } else {
            pb.visibility = View.GONE
        }
        ivAvatar.loadCircle(item.avatarImg)
        holder.setText(R.id.tvNickName, item.nickname)
    }
}
