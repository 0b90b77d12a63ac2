/*
 * Shows the profile-completion reminder as a notification item in the chat list. isMessageViewType
 * accepts only ImproveInfoMsg content, and the holder is inflated from
 * private_chat_improve_my_info. Binding copies the message's text into tv_content. Tapping the
 * item root opens the personal info screen through ARouter, and the summary reuses the same text.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.module.imkit.custommsg.ImproveInfoMsg
import com.valrotec.module.message.R

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 通知消息 个人资料完善提醒
 **/
class ImproveInfoProvider: BaseNotificationMessageItemProvider<ImproveInfoMsg>() {
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ImproveInfoMsg
    }


    override fun getSummarySpannable(context: Context?, t: ImproveInfoMsg?): Spannable {
        // When the message or its text payload is null, a fixed bracketed label is used instead,
        // so the summary still has something to show.
        val summary: CharSequence = t?.textMessage?.content ?: "[个人资料完善提醒]"
        return SpannableString(summary)
    }

    override fun onCreateMessageContentViewHolder(group: ViewGroup?, viewType: Int): ViewHolder? {
        // group must not be null here. attachToRoot is false, so the inflated view comes back
        // unattached and the holder wraps it.
        val view: View = LayoutInflater.from(group!!.context).inflate(
            R.layout.private_chat_improve_my_info,
            group,
            false
        )
        return ViewHolder(group.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: ImproveInfoMsg?,
        message: UiMessage?,
        position: Int,
        others: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        holder?.setText(R.id.tv_content,content?.textMessage?.content)
        // Each bind sets a new listener on cl_root, replacing any earlier one. The route is fixed
        // and does not depend on the message content.
        holder?.getView<View>(R.id.cl_root)?.setOnClickListener {
            //个人信息完善
            ARouter.getInstance().build("/user/PersonInfoActivity")
                .navigation()
        }
    }
}
