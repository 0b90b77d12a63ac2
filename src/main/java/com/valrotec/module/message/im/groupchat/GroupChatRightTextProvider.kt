/*
 * Binds a text message sent by the current user: it sets the user's own avatar and the message
 * text, then calls resendMessage and sensitiveWordTip with the same helper and item.
 */
package com.valrotec.module.message.im.groupchat

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.message.R

import io.rong.message.TextMessage

/**
 * 右边自己发送的文本消息
 */
class GroupChatRightTextProvider : BaseGroupChatItemProvider() {

    override val layoutId: Int = R.layout.provider_group_chat_right_text

    override fun convert(helper: BaseViewHolder, item: CustomMessage) {
        super.convert(helper, item)
        val mIv = helper.getView<ImageView>(R.id.gc_ci_avatar)
        mIv.load(ConfigManager.userInfo?.avatarImg ?: "")
        // The avatar is set before this check, so non-text content still gets the user's avatar
        // but no text, resend or tip handling.
        val msgContent = item.message?.content as? TextMessage ?: return
        helper.setText(R.id.gc_tv_content, msgContent.content)
        resendMessage(helper,item)
        sensitiveWordTip(helper, item)
    }

    override val itemViewType: Int get() {
        return 1
    }
}
