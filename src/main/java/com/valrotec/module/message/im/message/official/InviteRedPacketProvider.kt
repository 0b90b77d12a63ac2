/*
 * Shows the invite red-packet official message in a chat row and as a conversation summary, for
 * InviteRedPacketMsg content only. Binding writes the message text into tvReason, with a fixed
 * default when no message is given. A tap needs the row's context to be an AppCompatActivity; it
 * then builds a NewerRedPackage and calls getAllRedPacketBean. The setNoRegRedPacket callback,
 * registered just before that call, shows a toast.
 */
package com.valrotec.module.message.im.message.official

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

import com.valrotec.android.tl.common.business.NewerRedPackage
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.imkit.custommsg.official.InviteRedPacketMsg
import com.valrotec.module.message.R
import com.valrotec.module.message.im.message.BaseOfficialMsgProvider

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 邀请聊友红包
 */
class InviteRedPacketProvider: BaseOfficialMsgProvider<InviteRedPacketMsg>() {

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is InviteRedPacketMsg
    }

    override fun getSummarySpannable(context: Context?, t: InviteRedPacketMsg?): Spannable {
        // Falls back to a fixed summary text whenever the safe-call chain on t yields null.
        return SpannableString(t?.msg ?: "[邀请聊友奖励]你已获得50+聊币红包")
    }

    override fun getItemLayout(): Int = R.layout.official_msg_invite_red_packet

    override fun onItemClick(
        holder: ViewHolder?,
        t: InviteRedPacketMsg,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Only an AppCompatActivity context goes on. AppCompatActivity implements LifecycleOwner,
        // so lifecycleOwner is the same object and is non-null whenever activity is.
        val activity = holder?.itemView?.context as? AppCompatActivity
        val lifecycleOwner = activity as? LifecycleOwner
        if (activity != null && lifecycleOwner != null) {
            val nrp = NewerRedPackage(activity, lifecycleOwner)
            // The callback is registered before getAllRedPacketBean is called.
            nrp.setNoRegRedPacket {
                ToastUtils.show("红包已领完")
            }
            nrp.getAllRedPacketBean()
        }
        // Returns true on every path, including when no activity was found and nothing was
        // requested.
        return true
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: InviteRedPacketMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // When t is null, tvReason gets a default text without the bracketed prefix that the
        // summary uses.
        holder?.apply {
            t?.let {
                setText(R.id.tvReason, it.msg.toString())
            } ?: kotlin.run {
                setText(R.id.tvReason, "你已获得50+聊币红包")
            }
        }
    }
}
