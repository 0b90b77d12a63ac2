/*
 * Shows an edited live-stream preview as an official message whose item layout is
 * official_msg_live_preview_edit. Binding builds two label-value lines, time and topic. In each
 * line, the label up to and including the first colon is tinted with color_FFE60A. It then loads
 * the sender avatar into civPortrait and sets the nickname. The summary is a fixed bracketed label
 * that ignores the content.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.custommsg.LivePreviewEditMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 开播预告修改消息
 */
class LivePreviewEditMsgProvider : BaseOfficialMsgProvider<LivePreviewEditMsg>() {

    override fun getItemLayout(): Int {
        return R.layout.official_msg_live_preview_edit
    }

    /**
     * Claims only LivePreviewEditMsg, so this provider renders just the edited-preview variant.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is LivePreviewEditMsg
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: LivePreviewEditMsg?,
        message: UiMessage?,
        position: Int,
        others: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val tvTime = "开播时间: ${content?.broadcastTime}"
        val spannableStr = SpannableString(tvTime)
        // The span runs from index 0 through the first colon. In "开播时间: " the colon sits at index
        // 4, so the end is 5 and only the label and colon are tinted. SPAN_EXCLUSIVE_EXCLUSIVE
        // stops the span from growing when text is inserted at either edge.
        spannableStr.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.color_FFE60A)),
            0,
            spannableStr.indexOf(":") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder?.setText(R.id.tvTime, spannableStr)

        val tvTopic = "话题: ${content?.topic}"
        val spannableTopic = SpannableString(tvTopic)
        // Same tint for the topic label. In "话题: " the colon is at index 2, giving an end of 3.
        // indexOf finds the label's own colon before any colon inside the topic text.
        spannableTopic.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.color_FFE60A)),
            0,
            spannableTopic.indexOf(":") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder?.setText(R.id.tvTopic, spannableTopic)

        val civPortrait = holder?.getView<ImageView>(R.id.civPortrait)
        // The image load runs only when the holder has a civPortrait view. A missing avatar URL is
        // passed as an empty string.
        civPortrait?.let { GlideWrapper.load(content?.avatarImg?:"", it) }

        holder?.setText(R.id.tvNickname, content?.nickname)
    }

    /**
     * The summary is the same label for every message of this type, whatever its time or topic.
     */
    override fun getSummarySpannable(context: Context?, content: LivePreviewEditMsg?): Spannable {
        return SpannableString("[开播预告修改]")
    }
}
