/*
 * Provides display for shared-moment chat messages: it supplies the share-moment layout and a
 * fixed bracketed summary label, and claims messages of type ShareMomentMsg.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import com.valrotec.module.imkit.custommsg.ShareMomentMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 聊天-分享聊圈的动态类型消息
 */
class ShareMomentMsgProvider : BaseOfficialMsgProvider<ShareMomentMsg>() {

    override fun getItemLayout(): Int {
        return R.layout.official_msg_share_moment
    }

    /**
     * The summary ignores both the context and the message, so every shared moment shows the same
     * label in the conversation list.
     */
    override fun getSummarySpannable(context: Context?, t: ShareMomentMsg?): Spannable {
        return SpannableString("[聊圈分享]")
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ShareMomentMsg
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: ShareMomentMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
    }

}
