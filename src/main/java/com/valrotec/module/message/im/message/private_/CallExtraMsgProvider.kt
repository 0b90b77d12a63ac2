/*
 * Shows CallExtraMessage as a notification-style row. Both the row text (tvMsg) and the summary
 * string use extraContent when it is non-empty. Otherwise they use the same fixed call-interrupted
 * text. Base-class binding runs first, and then tvMsg is filled.
 */
package com.valrotec.module.message.im.message.private_

import android.content.Context
import android.text.TextUtils

import com.valrotec.module.imkit.custommsg.privatechat.CallExtraMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.message.base.TLNotificationMessageProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 通话额外的额外文案展示样式
 */
class CallExtraMsgProvider : TLNotificationMessageProvider<CallExtraMessage>() {

    override fun isMessageViewType(messageContent: MessageContent?): Boolean =
        messageContent is CallExtraMessage

    override fun getLayoutRes() = R.layout.provider_extra_msg

    override fun getStringSummarySpannable(context: Context?, message: CallExtraMessage?): String {
        // TextUtils.isEmpty treats null as empty, so the !! below runs only when extraContent
        // holds at least one character.
        return if (!TextUtils.isEmpty(message?.extraContent)) {
            message?.extraContent!!
        } else {
            "通话被其它应用中断"
        }
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        message: CallExtraMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // The base provider binds first, so tvMsg is set after whatever the base class writes.
        super.bindMessageContentViewHolder(
            holder,
            parentHolder,
            message,
            uiMessage,
            position,
            list,
            listener
        )
        // If either the message or the holder is null, only the base binding is applied.
        if (message != null && holder != null) {
            // The same choice as in getStringSummarySpannable; change both places together to keep
            // row and summary in step.
            val content = if (!TextUtils.isEmpty(message.extraContent)) {
                message.extraContent!!
            } else {
                "通话被其它应用中断"
            }
            holder.setText(R.id.tvMsg, content)
        }
    }
}
