/*
 * Renders a live-stream preview announcement as an official message using the
 * official_msg_live_preview layout. On bind it fills a colored time label, a colored topic label,
 * the avatar and the nickname. It uses the same span scheme as the edit variant but a different
 * layout and summary label. The conversation summary is always the fixed bracketed text.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.custommsg.LivePreviewMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 开播预告消息
 */
class LivePreviewMsgProvider : BaseOfficialMsgProvider<LivePreviewMsg>() {

    override fun getItemLayout(): Int {
        return R.layout.official_msg_live_preview
    }

    override fun getSummarySpannable(context: Context?, content: LivePreviewMsg?): Spannable {
        // Fixed label: no field of the content appears in the summary.
        return SpannableString("[开播预告]")
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        // Matches only LivePreviewMsg, which keeps this provider apart from the edited-preview
        // one.
        return messageContent is LivePreviewMsg
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: LivePreviewMsg?,
        message: UiMessage?,
        position: Int,
        others: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val tvTime = "开播时间: ${content?.broadcastTime}"
        val spannableStr = SpannableString(tvTime)
        // The tint ends one past the first colon. For "开播时间: " that is 4 + 1 = 5, covering the
        // four label characters and the colon. The exclusive flags keep later edges from extending
        // it.
        spannableStr.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.color_FFE60A)),
            0,
            spannableStr.indexOf(":") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder?.setText(R.id.tvTime, spannableStr)

        val tvTopic = "话题: ${content?.topic}"
        val spannableTopic = SpannableString(tvTopic)
        // For "话题: " the end is 2 + 1 = 3. The label's colon always precedes the topic value, so a
        // colon inside the topic cannot move the end.
        spannableTopic.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.color_FFE60A)),
            0,
            spannableTopic.indexOf(":") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder?.setText(R.id.tvTopic, spannableTopic)

        val civPortrait = holder?.getView<ImageView>(R.id.civPortrait)
        // An absent avatar URL falls back to an empty string before it is handed to GlideWrapper.
        civPortrait?.let { GlideWrapper.load(content?.avatarImg?:"", it) }

        holder?.setText(R.id.tvNickname, content?.nickname)
    }
}
