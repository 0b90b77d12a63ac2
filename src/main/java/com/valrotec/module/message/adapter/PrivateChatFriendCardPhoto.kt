/*
 * Provides the photo row of the friend info card list by loading the item's imgPath into ivPhoto;
 * PrivateChatFriendInfoCardAdapter routes items here when their uploadType is 0.
 */
package com.valrotec.module.message.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.FriendInfoCardBean
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

class PrivateChatFriendCardPhoto : BasePrivateChatFriendCardProvider() {
    /**
     * Must equal the uploadType value that PrivateChatFriendInfoCardAdapter.getItemType returns
     * for photos, or photo items never reach this provider.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.rv_private_chat_info_card_photo

    override fun convert(helper: BaseViewHolder, item: FriendInfoCardBean.ImgVOS) {
        helper.getView<ImageView>(R.id.ivPhoto).load(item.imgPath)
    }
}
