/*
 * Renders non-destruct HQVoiceMessage rows in a chat list. Each row gets a bubble whose width
 * grows with the clip length, a seconds label, a play icon or animation, an optional
 * speech-recognition line and, for received messages, unread, download-error or progress markers.
 * The framework picks this provider through isMessageViewType, inflates with
 * onCreateMessageContentViewHolder, then calls bindMessageContentViewHolder and initContent for
 * each row. Taps go first to the conversation click listener from RongConfigCenter, and only reach
 * onItemClick and the adapter listener if that listener does not intercept them.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.TextUtilsCompat

import com.valrotec.module.message.im.provider.BaseMessageItemProvider
import com.valrotec.module.message.R as MessageR

import io.rong.imkit.R
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.manager.AudioRecordManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.common.NetUtils
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage

import java.util.Locale

class MyVoiceMessageItemProvider() : BaseMessageItemProvider<HQVoiceMessage>() {

    /**
     * The content bubble is turned off, so initContent clears rc_content's background and the
     * visible bubble is drawn on rc_voice_bg in bindMessageContentViewHolder instead.
     */
    init {
        mConfig.showReadState = true
        mConfig.showContentBubble = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rc_item_hq_voice_message, parent, false)
        return ViewHolder(parent.context, view)
    }


    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        // Messages flagged as destruct are not matched, so this provider never renders them.
        return messageContent is HQVoiceMessage && !messageContent.isDestruct
    }

    override fun getSummarySpannable(context: Context, hqVoiceMessage: HQVoiceMessage?): Spannable {
        // The summary ignores the message, so every voice message, even a null one, gets the same
        // resource string.
        val summary = context.getString(MessageR.string.rc_conversation_summary_content_voice)
        return SpannableString(summary)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        message: HQVoiceMessage,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The recognition line has three states keyed by the custom data entry: no entry hides it,
        // an empty string shows the failure text with an icon, and any other value is shown as
        // text. The cast below requires the stored value to be a String.
        val tvResult = holder.getView<TextView>(MessageR.id.tvResult)
        when (val voiceRecognizeResult = uiMessage.getCustomData("voiceRecognizeResult")) {
            null -> tvResult.visibility = View.GONE
            "" -> {
                // The leading space is a placeholder that the ImageSpan over index 0 to 1
                // replaces, so the icon sits before the text.
                val ssb = SpannableString(" " + "语音转换文字失败")
                val imageSpan = ImageSpan(holder.context, MessageR.drawable.ic_voice_recognize_failed, ImageSpan.ALIGN_CENTER)
                val startIndex = 0
                val endIndex = startIndex + 1
                ssb.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvResult.visibility = View.VISIBLE
                tvResult.text = ssb
            }
            else -> {
                tvResult.visibility = View.VISIBLE
                tvResult.text = voiceRecognizeResult as String
            }
        }

        val isSendMessage = uiMessage.message.messageDirection === Message.MessageDirection.SEND

        // 调整相对布局位置
        val rlLayout: LinearLayout = holder.getView(MessageR.id.rc_layout)
        // Fresh params are built on every bind and the opposite side is set to UNSET, so a
        // recycled holder keeps no constraint from a row of the other direction. Sent rows pin to
        // the parent's end and received rows to its start, both at the top.
        rlLayout.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            if (isSendMessage) {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.UNSET
            } else {
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }

        var bgResId = MessageR.drawable.bg_private_chat_their_bubble
        if (isSendMessage) {
            bgResId = MessageR.drawable.bg_private_chat_my_text_bubble
        }
        holder.setBackgroundRes(R.id.rc_voice_bg, bgResId)

        //根据音频消息的时长，设置对应宽度
        val density = holder.context.resources.displayMetrics.density
        // Dp values are converted to pixels with +0.5 rounding. For example, at density 3 the
        // minimum is 70*3+0.5=210.5, giving 210, and the maximum is 612.
        val minWidth = (70 * density + 0.5f).toInt()
        val maxWidth = (204 * density + 0.5f).toInt()
        val difWidth = maxWidth - minWidth
        val maxSecond: Int = AudioRecordManager.getInstance().maxVoiceDuration
        // The integer division runs before the multiply, and maxVoiceDuration must be nonzero or
        // it throws. For example, with 402 px of spread and a 60 s maximum, 402/60=6, so a 10 s
        // clip is 210+60=270 px and a 60 s clip is 570 px, not 612. Clips longer than the maximum
        // grow past maxWidth.
        holder.getView<View>(R.id.rc_voice_bg).layoutParams.width =
            minWidth + difWidth / maxSecond * message.duration
        val directionality: Int = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
        // In RTL locales the seconds mark goes before the number, so 10 shows as "10 with the mark
        // first, versus 10" for LTR.
        if (directionality == View.LAYOUT_DIRECTION_RTL) {
            holder.setText(R.id.rc_duration, String.format("\"%s", message.duration))
        } else {
            holder.setText(R.id.rc_duration, String.format("%s\"", message.duration))
        }


        // The animation is loaded on every bind but started only while the row is playing.
        // Otherwise a static frame image is set, so a recycled row never keeps a running
        // animation.
        val animationDrawable: AnimationDrawable
        if (isSendMessage) {
            animationDrawable = holder.context.resources
                .getDrawable(R.drawable.rc_an_voice_send) as AnimationDrawable
            holder.setVisible(R.id.rc_voice, false)
            holder.setVisible(R.id.rc_voice_send, true)
            holder.getView<TextView>(MessageR.id.rc_duration).gravity = Gravity.END or Gravity.CENTER_VERTICAL
            // The cast requires rc_duration's parent to be a LinearLayout. The margin of 12 is in
            // raw pixels, not dp.
            val durationRela = holder.getView<View>(R.id.rc_duration).layoutParams as LinearLayout.LayoutParams
            durationRela.marginEnd = 12
            holder.getView<View>(MessageR.id.rc_duration).layoutParams = durationRela
            if (uiMessage.isPlaying) {
                holder.setImageDrawable(R.id.rc_voice_send, animationDrawable)
                animationDrawable.start()
            } else {
                holder.setImageResource(R.id.rc_voice_send, R.drawable.rc_voice_send_play3)
            }

            // Sent messages never show the unread, download-error or progress markers.
            holder.setVisible(R.id.rc_voice_unread, false)
            holder.setVisible(R.id.rc_voice_download_error, false)
            holder.setVisible(R.id.rc_download_progress, false)
        } else {
            animationDrawable = holder.context.resources
                .getDrawable(R.drawable.rc_an_voice_receive) as AnimationDrawable
            holder.setVisible(R.id.rc_voice, true)
            holder.setVisible(R.id.rc_voice_send, false)
            holder.getView<TextView>(MessageR.id.rc_duration).gravity = Gravity.START or Gravity.CENTER_VERTICAL
            val durationRela = holder.getView<View>(R.id.rc_duration).layoutParams as LinearLayout.LayoutParams
            durationRela.marginStart = 12
            holder.getView<View>(MessageR.id.rc_duration).layoutParams = durationRela
            if (uiMessage.isPlaying) {
                holder.setImageDrawable(R.id.rc_voice, animationDrawable)
                animationDrawable.start()
            } else {
                holder.setImageResource(R.id.rc_voice, R.drawable.rc_voice_receive_play3)
            }

            // Order matters here. A local file wins and shows the unread dot only if the message
            // is not yet listened. Otherwise state 1 or no network shows the error, so an offline
            // row in state 2 shows the error rather than progress. State 2 shows progress, and
            // anything else shows the unread dot.
            if (message.localPath != null) {
                holder.setVisible(R.id.rc_voice_download_error, false)
                holder.setVisible(R.id.rc_download_progress, false)
                holder.setVisible(
                    R.id.rc_voice_unread,
                    !uiMessage.message.receivedStatus.isListened
                )
            } else if (uiMessage.state == 1 || !NetUtils.isNetWorkAvailable(
                    holder.context
                )
            ) {
                holder.setVisible(R.id.rc_voice_unread, false)
                holder.setVisible(R.id.rc_voice_download_error, true)
                holder.setVisible(R.id.rc_download_progress, false)
            } else if (uiMessage.state == 2) {
                holder.setVisible(R.id.rc_voice_unread, false)
                holder.setVisible(R.id.rc_voice_download_error, false)
                holder.setVisible(R.id.rc_download_progress, true)
            } else {
                holder.setVisible(R.id.rc_voice_unread, true)
                holder.setVisible(R.id.rc_voice_download_error, false)
                holder.setVisible(R.id.rc_download_progress, false)
            }
        }
    }

    override fun initContent(
        holder: ViewHolder,
        isSender: Boolean,
        uiMessage: UiMessage,
        position: Int,
        listener: IViewProviderListener<UiMessage>?,
        list: List<UiMessage>
    ) {
        // With showContentBubble false, as set in init, the background is removed and padding
        // zeroed so only rc_voice_bg draws the bubble.
        if (mConfig.showContentBubble) {
            holder.setBackgroundRes(
                MessageR.id.rc_content, if (isSender) MessageR.drawable.bg_private_chat_my_text_bubble
                else MessageR.drawable.bg_private_chat_their_bubble
            )
        } else {
            holder.getView<View>(MessageR.id.rc_content).background = null
        }
        holder.setPadding(MessageR.id.rc_content, 0, 0, 0, 0)
        val linearLayout = holder.getView<LinearLayout>(MessageR.id.rc_layout)
        // This sets the LinearLayout's inner gravity. Its position in the parent comes from the
        // constraint params applied in bindMessageContentViewHolder.
        if (mConfig.centerInHorizontal) {
            linearLayout.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            linearLayout.gravity = if (isSender) Gravity.END else Gravity.START
        }
        holder.setOnClickListener(
            MessageR.id.rc_content
        ) { v: View? ->
            val isIntercepted: Boolean =
                RongConfigCenter.conversationConfig().getConversationClickListener()
                    ?.onMessageClick(holder.context, v, uiMessage.message) ?: false
            if (!isIntercepted) {
                // The cast requires the holder given to initContent to be a MessageViewHolder. Its
                // inner content holder is what onItemClick receives.
                val messageContentViewHolder = (holder as MessageViewHolder).messageContentViewHolder
                val message = uiMessage.message.content as HQVoiceMessage
                val onItemListener = onItemClick(
                    messageContentViewHolder,
                    message,
                    uiMessage,
                    position,
                    list,
                    listener
                )
                if (!onItemListener && listener != null) {
                    listener.onViewClick(-9, uiMessage)
                }
            }
        }

        holder.setOnLongClickListener(
            MessageR.id.rc_content
        ) { v: View? ->
            val isIntercepted: Boolean =
                RongConfigCenter.conversationConfig().getConversationClickListener()
                    ?.onMessageLongClick(holder.context, v, uiMessage.message) ?: false
            // Long click reports consumed when it is intercepted, handled by onItemLongClick, or
            // accepted by the listener's onViewLongClick.
            var isConsumed = isIntercepted
            if (!isIntercepted) {
                val messageContentViewHolder = (holder as MessageViewHolder).messageContentViewHolder
                val message = uiMessage.message.content as HQVoiceMessage
                val isItemLongClicked = onItemLongClick(
                    messageContentViewHolder,
                    message,
                    uiMessage,
                    position,
                    list.toMutableList(),
                    listener
                )
                isConsumed = isItemLongClicked
                if (!isItemLongClicked && listener != null) {
                    isConsumed = listener.onViewLongClick(
                        -4,
                        uiMessage
                    )
                }
            }
            isConsumed
        }
    }

    override fun onItemClick(
        holder: ViewHolder?,
        message: HQVoiceMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // With a listener present, the click is reported as view code -7 and counted as handled.
        // Without one, it returns false.
        if (listener != null) {
            listener.onViewClick(-7, uiMessage)
            return true
        }
        return false
    }

}
