/*
 * Shows friends in a list of nickname and avatar cells, loading the avatar with Glide and a
 * default photo placeholder. Tapping an avatar opens that user's center page through
 * PageRouterManager. No listener is involved, so the navigation target is fixed here.
 */
package com.valrotec.module.friend.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.http.response.FriendListItemData
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.friend.R

class RecommendHItemAdapter(data: MutableList<FriendListItemData>) :
    BaseQuickAdapter<FriendListItemData, BaseViewHolder>(R.layout.item_recommend_h_user, data) {

    override fun convert(holder: BaseViewHolder, item: FriendListItemData) {
        holder.setText(R.id.tvNickname,item.nickname)
        Glide.with(context)
            .load(item.avatarImg).placeholder(R.drawable.ic_default_profile_photo)
            .into(holder.getView(R.id.ivHead))

        holder.getView<ImageView>(R.id.ivHead).setOnClickListener {
            // The numeric id is passed as a string, and the remaining fixed arguments are the same
            // for every cell.
            PageRouterManager.getIns().jumpUserCenter(item.id.toString(),false,"FriendMyFriendActivity","头像","消息","我的聊友")
        }
    }
}
