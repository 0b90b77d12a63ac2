/*
 * Provides the video row of the friend info card list, showing the item's imgPath as an image in
 * ivVideo; the adapter routes items here when their uploadType is 1.
 */
package com.valrotec.module.message.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.FriendInfoCardBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

class PrivateChatFriendCardVideo : BasePrivateChatFriendCardProvider() {
    /**
     * Matched against uploadType by the adapter, so it must stay distinct from the photo
     * provider's 0.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.rv_private_chat_info_card_video

    override fun convert(helper: BaseViewHolder, item: FriendInfoCardBean.ImgVOS) {
        helper.getView<ImageView>(R.id.ivVideo).load(item.imgPath)
    }
}
