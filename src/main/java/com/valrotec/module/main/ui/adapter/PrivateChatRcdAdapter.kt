/*
 * Shows recommended users as avatar tiles, loading each avatarImg with Glide and a default profile
 * placeholder. Taps on an avatar go to the single listener set through setClickListener, which
 * gets neither the item nor its position.
 */
package com.valrotec.module.main.ui.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.valrotec.android.tl.common.bean.UserPushRecommendBean
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.android.tl_common.R

/**
 * Layout and drawable ids come from the imported common-module R class, not this module's.
 */
class PrivateChatRcdAdapter(data: MutableList<UserPushRecommendBean>) : BaseQuickAdapter<UserPushRecommendBean, BaseViewHolder>(
    R.layout.list_item_private_chat_recommend, data) {

    /**
     * Null until setClickListener is called; taps before then do nothing.
     */
    private var clickListener: ClickItemListener? = null

    fun setClickListener(listener: ClickItemListener?) {
        clickListener = listener
    }

    interface ClickItemListener {
        fun onClickItem()
    }

    override fun convert(holder: BaseViewHolder, item: UserPushRecommendBean) {
        val ivHead = holder.getView<RoundedImageView>(R.id.rv_head)
        Glide.with(context)
            .load(item.avatarImg)
            .placeholder(R.drawable.ic_default_profile_photo)
            .into(ivHead)

        // A new listener is attached on every bind, replacing the one from the holder's previous
        // item.
        ivHead.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                clickListener?.onClickItem()
            }
        })
    }
}
