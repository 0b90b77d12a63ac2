/*
 * Shows the official chat-room recovery notice, with a fixed summary line and a body taken from
 * the message. The base provider binds first, and then tvReason is overwritten with the message
 * text.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import com.valrotec.module.imkit.custommsg.ChatroomRecoveryMsg
import com.valrotec.module.message.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class ChatroomRecoveryProvider : BaseOfficialMsgProvider<ChatroomRecoveryMsg>() {

    override fun getSummarySpannable(context: Context?, t: ChatroomRecoveryMsg): Spannable {
        return SpannableString("聊天室恢复提醒")
    }

    /**
     * This provider is picked only for ChatroomRecoveryMsg content.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ChatroomRecoveryMsg
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: ChatroomRecoveryMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        super.bindMessageContentViewHolder(holder, parentHolder, t, uiMessage, position, list, listener)

        // tvReason changes only when the holder and the message exist and the message text is
        // non-empty; otherwise it keeps its current text.
        if (holder != null && t != null && !TextUtils.isEmpty(t.message)){
            holder.setText(R.id.tvReason, t.message)
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.official_msg_chatroom_recovery
    }
}
