/*
 * Binds a gift message sent by the current user. After the parent binding and the user's own
 * avatar, it fills the receiver label, the gift name with its count, and the gift icon. It also
 * sets an optional remark decoded from the message's tlExtra JSON.
 */
package com.valrotec.module.message.im.groupchat

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.bean.AssumeGiftMsgBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.imkit.custommsg.GiftMessage
import com.valrotec.module.message.R

/**
 * 右边自己发送的礼物消息
 */
class GroupChatRightSendGiftProvider : BaseGroupChatItemProvider() {
    override val layoutId: Int = R.layout.provider_group_chat_right_send_gift
    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val msgContent = item.message?.content as? GiftMessage
        val ciAvatar = helper.getView<ImageView>(R.id.gc_ci_avatar)
        ciAvatar.load(ConfigManager.userInfo?.avatarImg ?: "")
        if (msgContent != null) {
            val toNickName = msgContent.getToNickname()
            val giftUrl = msgContent.url
            val giftCount = msgContent.count
            val giftName = msgContent.getName()
            // The receiver's nickname is wrapped in single quotes after 送; the gift line joins
            // name and count with x, so Rose with count 3 shows as Rosex3.
            helper.setText(R.id.gc_tv_receiver, "送'$toNickName'")
            helper.setText(R.id.gc_tv_gift_name, "${giftName}x${giftCount}")
            val giftIv = helper.getView<ImageView>(R.id.gc_iv_gift)
            giftIv.load(giftUrl)
            // Two-step decode: tlExtra parses into AssumeGiftMsgBean, whose data field is itself a
            // JSON string parsed into AssumeGiftMsgBean.Data; a null at either step skips the
            // remark.
            val extraData =
                GsonHelper.fromJson(msgContent.tlExtra, AssumeGiftMsgBean::class.java)
                    ?.let { GsonHelper.fromJson(it.data, AssumeGiftMsgBean.Data::class.java) }
            if (extraData != null) {
                helper.setText(R.id.gc_tv_content, extraData.giftRemark)
            }
        }
    }

    override val itemViewType: Int get() {
        return 5
    }
}
