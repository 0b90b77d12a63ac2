/*
 * Binds a contact card message sent by the current user: the parent provider fills the card, then
 * this one sets the avatar to the logged-in user's image.
 */
package com.valrotec.module.message.im.groupchat

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

/**
 * 右边自己发送的名片消息
 */
class GroupChatRightContactCardProvider : GroupChatContactCardProvider() {
    override val layoutId: Int = R.layout.provider_group_chat_right_contact_card
    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        // An empty string is loaded when no user info is stored.
        helper.getView<ImageView>(R.id.gc_ci_avatar)
            .load(ConfigManager.userInfo?.avatarImg ?: "")
    }

    override val itemViewType: Int get() {
        return 3
    }
}
