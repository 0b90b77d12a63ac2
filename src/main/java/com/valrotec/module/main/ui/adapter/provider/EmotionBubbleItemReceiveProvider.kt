/*
 * Binds a received bubble row in a multi-type list. The adapter routes items whose view type is
 * TYPE_RECEIVE here and inflates the receive layout. convert then fills the avatar, text and
 * background, and makes the avatar open a private chat with that user.
 */
package com.valrotec.module.main.ui.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.main.R
import com.valrotec.module.main.ui.adapter.bean.EmotionBubbleItem

/**
 * @description 对方气泡
 */
class EmotionBubbleItemReceiveProvider : BaseItemProvider<EmotionBubbleItem>() {
    override val itemViewType: Int
        get() {
            return EmotionBubbleItem.TYPE_RECEIVE
        }
    override val layoutId: Int
        get() {
            return R.layout.rv_item_emotion_pop_receive
        }

    override fun convert(helper: BaseViewHolder, item: EmotionBubbleItem) {
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
        ivAvatar.load(item.avatar)
        tvContent.text = item.content
        // Both branches set the background, so a recycled row never keeps the drawable chosen for
        // an earlier item.
        if (item.randomBgType) {
            tvContent.background =
                ResUtils.getDrawable(R.drawable.emotion_bubble_receive_1)

        } else {
            tvContent.background =
                ResUtils.getDrawable(R.drawable.emotion_bubble_receive_2)
        }
        ivAvatar.setOnClickListener {
            // Only the user id and rcUserCode come from the item; the other two arguments are
            // fixed.
            PageRouterManager.getIns().jumpPrivateChat(item.userId, item.rcUserCode, "", 0)
        }
    }
}
