/*
 * Binds one chat-room row of a multi-type list. It picks a rotating background from the row
 * position, then reads bodyData. If bodyData is present, it shows or hides the live animation
 * based on rootUserExit, fills the title, room name, member count and host name and avatar, and
 * finally fills up to five audience avatars. convert runs the base convert first. When bodyData is
 * null, only the background is set.
 */
package com.valrotec.android.tl.common.ui.adapter.provider

import android.content.Context
import android.text.SpannableString
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.ui.adapter.bean.ChatGroupItemBean
import com.valrotec.android.tl_common.R

class BodyItemProvider : ChatGroupProvider<ChatGroupItemBean>() {

    /**
     * These are the audience avatar slots in display order. The array's size caps how many
     * onlineUserAvatarImg entries appear, so a list of eight URLs shows only the first five.
     */
    private val rimHeadArr = arrayOf(R.id.rim_member_head_1, R.id.rim_member_head_2,
        R.id.rim_member_head_3, R.id.rim_member_head_4, R.id.rim_member_head_5)

    /**
     * Type 1 marks body rows, distinct from the 0 used by HeadItemProvider and the -1 used by
     * EmptyItemProvider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_chat_group

    override fun convert(holder: BaseViewHolder, item: ChatGroupItemBean) {
        super.convert(holder, item)
        // Cycles through five backgrounds by position, so row 7 gets group_bg_3. The else branch
        // catches a negative position such as -1, whose remainder is -1.
        val bgRes = when (holder.layoutPosition % 5) {
            0 -> R.drawable.group_bg_1
            1 -> R.drawable.group_bg_2
            2 -> R.drawable.group_bg_3
            3 -> R.drawable.group_bg_4
            4 -> R.drawable.group_bg_5
            else -> R.drawable.group_bg_1
        }
        holder.setImageResource(R.id.iv_group_bg, bgRes)

        val data = item.bodyData
        data?.run {
            val animationLiving = holder.getView<LottieAnimationView>(R.id.animationLiving)
            // Both branches set the same title and hide ivLiving. They differ only in whether the
            // Lottie animation plays and is visible.
            if (rootUserExit == 0) {// 没人直播
                setImageSpannable(context, topic, holder.getView(R.id.tv_title))
                animationLiving.pauseAnimation()
                holder.setGone(R.id.animationLiving, true)
                holder.setGone(R.id.ivLiving, true)
            } else {// 有人直播
                setImageSpannable(context, topic, holder.getView(R.id.tv_title))
                animationLiving.playAnimation()
                holder.setVisible(R.id.animationLiving, true)
                holder.setGone(R.id.ivLiving, true)
            }
            holder.setText(R.id.tv_group_detail, chatRoomName)
            holder.setText(R.id.tv_member_count, circleCount.toString())
            // Name and avatar are written only when non-blank, so a blank value leaves whatever
            // the view already showed.
            rootUser?.run {
                if (!nickname.isNullOrBlank()) {
                    holder.setText(R.id.tv_group_name, "@${nickname}")
                }
                if (!avatarImg.isNullOrBlank()) {
                    Glide.with(context).load(avatarImg).into(holder.getView(R.id.rim_head))
                }
            }
            // 同步在线用户头像
            setAudienceImg(onlineUserAvatarImg, holder)
        }
    }

    /**
     * Hides all five slots, then shows and loads one slot per URL in list order. A null list
     * returns before hiding anything.
     */
    private fun setAudienceImg(audienceUserList: List<String>?, holder: BaseViewHolder) {
        audienceUserList ?: return
        for (viewId in rimHeadArr) {
            holder.setVisible(viewId, false)
        }
        if (audienceUserList.isNotEmpty()) {
            for (i in audienceUserList.indices) {
                if (i >= rimHeadArr.size) {
                    break
                }
                setAndShowImage(rimHeadArr[i], audienceUserList[i], holder)
            }
        }
    }

    private fun setAndShowImage(viewId: Int, image: String, holder: BaseViewHolder) {
        holder.setVisible(viewId, true)
        Glide.with(context).load(image).into(holder.getView(viewId))
    }

    /**
     * Prefixes the topic with a space and a hash, so topic "music" shows as " #music" and a null
     * topic shows " #null".
     */
    private fun setImageSpannable(context: Context, text: String?, tv: TextView) {
        tv.text = SpannableString(" #$text")
    }

}
