/*
 * Lists night-chat online users, with each row loading only the user's avatar as a rounded image
 * into its portrait view and drawing no other field.
 */
package com.valrotec.module.main.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.NightChatModeResponse
import com.valrotec.android.tl.common.imageloader.loadRound
import com.valrotec.module.main.R

class OnlineUserAdapter(users: MutableList<NightChatModeResponse.NightOnlineUser>): BaseQuickAdapter<NightChatModeResponse.NightOnlineUser, BaseViewHolder>(
    R.layout.rv_item_night_online_user, users) {
    override fun convert(holder: BaseViewHolder, item: NightChatModeResponse.NightOnlineUser) {
        holder.getView<ImageView>(R.id.ivPortrait).loadRound(item.avatar)
    }
}
