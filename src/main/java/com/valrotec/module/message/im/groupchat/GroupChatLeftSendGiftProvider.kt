/*
 * Renders an incoming gift message with the receiver, the gift icon, its name and count, and an
 * optional remark. The receiver is compared with the logged-in user from ConfigManager, and that
 * result sets both the label and whether the return-gift button shows. The button only posts an
 * EventBus event for another part of the app to act on. The remark comes from tlExtra, a JSON
 * string whose data field is itself JSON, so it is parsed twice.
 */
package com.valrotec.module.message.im.groupchat

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.AssumeGiftMsgBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.GroupChatGiftDialogShowEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.message.R

import org.greenrobot.eventbus.EventBus

class GroupChatLeftSendGiftProvider : BaseGroupChatItemProvider() {
    override val layoutId: Int get() {
        return R.layout.provider_group_chat_left_send_gift
    }

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val giftGroupContent = item.message?.content
        if (giftGroupContent is GiftMessage) {
            val toRcUserCode = giftGroupContent.toRcUserCode
            val userInfo = ConfigManager.userInfo
            // When userInfo is null, isMe is true only if toRcUserCode is null as well.
            val isMe = toRcUserCode == userInfo?.rcUserCode
            val receiverNickname =
                if (isMe) "我" else giftGroupContent.toNickname
            val giftIcon = giftGroupContent.url
            val giftCount = giftGroupContent.count
            val giftName = giftGroupContent.name

            helper.setText(R.id.gc_tv_receiver, "送${receiverNickname}")
            // Example: the name Rose and the count 3 give the text Rosex3, with no spaces.
            helper.setText(R.id.gc_tv_gift_name, "$giftName" + "x" + "$giftCount")
            helper.getView<ImageView>(R.id.gc_iv_gift).load(giftIcon)
            // The return-gift button is hidden unless this user is the receiver.
            helper.setGone(R.id.gc_tv_return_gift, !isMe)

            helper.getView<TextView>(R.id.gc_tv_return_gift).setOnClickListener {
                EventBus.getDefault().post(GroupChatGiftDialogShowEvent())
            }

            val gift =
                GsonHelper.fromJson(giftGroupContent.tlExtra, AssumeGiftMsgBean::class.java)
            val data = if (gift != null) {
                GsonHelper.fromJson(gift.data, AssumeGiftMsgBean.Data::class.java)
            } else null
            // If either parse yields null, gc_tv_content keeps whatever text it already had.
            if (data != null) {
                helper.setText(R.id.gc_tv_content, data.giftRemark)
            }
        }
    }

    override val itemViewType: Int get() {
        return 4
    }
}
