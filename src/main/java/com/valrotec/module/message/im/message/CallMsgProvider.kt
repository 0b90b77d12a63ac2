/*
 * Renders call-record messages as chat rows. The text comes from the wrapped text message, and a
 * hang-up icon shows on the sender's side, chosen by call type. initContent overrides the
 * inherited setup to apply bubble, padding and gravity rules from mConfig. It also wires click and
 * long-click so that a global conversation click listener gets first chance. Clicks that reach
 * this provider post a ClickCallMsgEvent carrying the call type. The summary text also depends on
 * the call type.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.valrotec.android.tl.common.event.ClickCallMsgEvent
import com.valrotec.module.imkit.custommsg.CallMsg
import com.valrotec.module.message.R
import com.valrotec.module.message.im.provider.BaseMessageItemProvider
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import org.greenrobot.eventbus.EventBus

class CallMsgProvider : TLMsgProvider<CallMsg>() {

    init {
        // Read state is switched off in the inherited config when the provider is constructed, so
        // call rows never show a read marker.
        mConfig.showReadState = false
    }

    override fun initContent(
        holder: ViewHolder,
        isSender: Boolean,
        uiMessage: UiMessage,
        position: Int,
        listener: IViewProviderListener<UiMessage>,
        list: List<UiMessage>
    ) {
        // With bubbles enabled, the background depends on direction. With bubbles disabled, the
        // background is removed entirely.
        if (mConfig.showContentBubble) holder.setBackgroundRes(
            R.id.rc_content,
            if (isSender) R.drawable.bg_private_chat_my_text_bubble else R.drawable.bg_private_chat_their_bubble
        ) else holder.getView<View>(R.id.rc_content).background = null
        // Zero padding lets the call layout fill the bubble edge to edge.
        holder.setPadding(R.id.rc_content, 0, 0, 0, 0)
        val mLayout = holder.getView<LinearLayout>(R.id.rc_layout)
        // Centering overrides direction. Otherwise sent rows align to the end and received rows to
        // the start.
        if (mConfig.centerInHorizontal) {
            mLayout.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            mLayout.gravity = if (isSender) Gravity.END else Gravity.START
        }
        // The provider handles the click only if no global conversation click listener exists or
        // that listener returns false.
        holder.setOnClickListener(R.id.rc_content) { view ->
            if (RongConfigCenter.conversationConfig()
                    .getConversationClickListener() == null || !RongConfigCenter.conversationConfig()
                    .getConversationClickListener()
                    .onMessageClick(holder.getContext(), view, uiMessage.getMessage())
            ) {
                // The cast assumes the holder is a MessageViewHolder and throws otherwise. The
                // list is copied to a mutable list because this class's onItemClick declares
                // MutableList.
                val messageViewHolder = holder as BaseMessageItemProvider.MessageViewHolder
                val onItemClick = onItemClick(
                    messageViewHolder.messageContentViewHolder,
                    uiMessage.getMessage().getContent() as CallMsg,
                    uiMessage,
                    position,
                    list.toMutableList(),
                    listener
                )
                // If onItemClick returns false, the click is forwarded to the listener with code
                // -9.
                if (!onItemClick) {
                    listener.onViewClick(-9, uiMessage)
                }
            }
        }
        // When the global listener consumes the long click, this returns false. Otherwise
        // onItemLongClick decides: true yields false, and false yields the listener's
        // onViewLongClick result with code -4.
        holder.setOnLongClickListener(R.id.rc_content) { view ->
            if (RongConfigCenter.conversationConfig()
                    .getConversationClickListener() != null && RongConfigCenter.conversationConfig()
                    .getConversationClickListener()
                    .onMessageLongClick(holder.getContext(), view, uiMessage.getMessage())
            ) {
                return@setOnLongClickListener false
            } else {
                val messageViewHolder = holder as BaseMessageItemProvider.MessageViewHolder
                val onItemLongClick = onItemLongClick(
                    messageViewHolder.messageContentViewHolder,
                    uiMessage.getMessage().getContent() as CallMsg,
                    uiMessage,
                    position,
                    list,
                    listener
                )
                return@setOnLongClickListener if (onItemLongClick) {
                    false
                } else {
                    listener.onViewLongClick(
                        -4,
                        uiMessage
                    )
                }
            }
        }
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: CallMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        super.bindMessageContentViewHolder(holder, parentHolder, t, uiMessage, position, list, listener)
        // With a null message or a null textMessage, only the inherited binding runs.
        if (t == null || t.textMessage == null) return
        var icCallVoiceHangUp = R.drawable.ic_call_voice_hang_up
        // callType 1 selects the video hang-up icon. Any other value, for example 0, keeps the
        // voice icon.
        if (t.callType == 1) icCallVoiceHangUp = R.drawable.ic_call_video_hang_up
        holder?.setText(R.id.tvCallType, t.textMessage.content)
        var ivCallLeft = holder?.getView<ImageView>(R.id.ivCallLeft)
        var ivCallRight = holder?.getView<ImageView>(R.id.ivCallRight)
        // Both icons are hidden first so that exactly one is shown. SEND shows the right icon, and
        // any other direction, including a null uiMessage, shows the left.
        ivCallLeft?.visibility = View.GONE
        ivCallRight?.visibility = View.GONE
        val target = if ((uiMessage?.messageDirection ?: null) == Message.MessageDirection.SEND)
            ivCallRight else ivCallLeft
        target?.visibility = View.VISIBLE
        target?.setImageResource(icCallVoiceHangUp)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: CallMsg,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // The event is posted on every click before the inherited result is returned, whatever
        // that result is.
        EventBus.getDefault().post(ClickCallMsgEvent(t.callType))
        return super.onItemClick(holder, t, uiMessage, position, list, listener)
    }

    override fun isMessageViewType(messageContent: MessageContent?) =
        messageContent is CallMsg

    override fun getSummarySpannable(context: Context?, t: CallMsg?): Spannable? {
        // A null message and any callType other than 1 share one tag. Only callType 1 gets the
        // second tag.
        return if (t == null) return SpannableString("[语音通话]")
        else if (t.callType == 1) {
            SpannableString("[视频通话]")
        } else {
            SpannableString("[语音通话]")
        }
    }

    override fun getItemLayout(): Int {
        // Layout inflated for call rows by the inherited provider.
        return R.layout.activity_text_chat_call_item
    }
}
