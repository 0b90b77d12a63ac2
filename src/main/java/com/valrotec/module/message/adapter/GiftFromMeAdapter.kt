/*
 * Binds a gift the current user sent: its image, send date, description, value in 聊币, and the
 * receiver's avatar. Tapping the avatar opens the receiver's profile, and tapping the detail area
 * passes the gift to itemClick.
 */
package com.valrotec.module.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.GiftBean
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.message.R

class GiftFromMeAdapter(data: MutableList<GiftBean>, val clz: String, val scene: String) :
    GiftAdapter(data, R.layout.item_gift_from_me) {
    
    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        GlideWrapper.load(item.giftImg, holder.getView(R.id.item_gift_info_image))
        // Keeps only the text before the first space, such as the date part of "<date> <time>".
        // With no space, the whole string is shown.
        holder.setText(R.id.item_gift_info_time, item.createTime.split(" ")[0])
        holder.setText(R.id.item_gift_info, item.belongToName)
        holder.setText(R.id.item_gift_value, "${item.liaoMoney.toInt()}聊币")
        // The header and avatar are made visible on every bind, so the row never depends on the
        // visibility left by a recycled holder.
        holder.getView<RelativeLayout>(R.id.item_gift_head_rl).visibility = View.VISIBLE
        val headView = holder.getView<ImageView>(R.id.item_gift_user_head)
        headView.visibility = View.VISIBLE
        GlideWrapper.load(item.receiveAvatarImg, headView)
        headView.setOnClickListener {
            // Opens the profile of the receiver, whose avatar is shown.
            PageRouterManager.getIns().jumpUserCenter(item.receiveUserId, false, clz, "头像", scene)
        }
        holder.getView<View>(R.id.item_comment_head_detail).setOnClickListener {
            itemClick?.invoke(item)
        }
    }
}
