/*
 * Renders an IllegalMomentMsg, a notice that a post was taken down, through the official-message
 * base with its own layout. Binding builds two texts and colours each one's label, up to and
 * including the first colon, with a color resource. The second text appends the message's
 * forbiddenDynamic value. The list preview is a fixed bracketed label.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.custommsg.IllegalMomentMsg
import com.valrotec.module.message.R

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * Description: 动态违规
 */
class IllegalMomentMsgProvider : BaseOfficialMsgProvider<IllegalMomentMsg>() {

    override fun getItemLayout(): Int = R.layout.official_msg_illegal

    override fun getSummarySpannable(
        context: Context?,
        t: IllegalMomentMsg?
    ): Spannable {
        return SpannableString("[违规下架]")
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: IllegalMomentMsg?,
        message: UiMessage?,
        position: Int,
        datas: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val txt1 = "说明: 严禁分享发布涉黄、涉政、涉毒，涉赌侮辱谩骂广告诈骗等违规信息。"
        val spannableString1 = SpannableString(txt1)
        val colorSpan1 = ForegroundColorSpan(ResUtils.getColor(R.color.color_FFE60A))
        // The span ends at indexOf(":") + 1, so the colon is coloured too: for "说明: …" it covers 0
        // to 3. If there were no colon, indexOf would give -1 and the span would be empty.
        spannableString1.setSpan(colorSpan1, 0, txt1.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewHolder?.setText(R.id.tvDesc, spannableString1)

        // A null content or a null forbiddenDynamic is interpolated as the literal text "null";
        // here the label "违规聊圈:" takes a span from 0 to 5.
        val txt = "违规聊圈: ${content?.forbiddenDynamic}"
        val spannableString = SpannableString(txt)
        spannableString.setSpan(colorSpan1, 0, txt.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewHolder?.setText(R.id.tvIllegalContent, spannableString)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is IllegalMomentMsg
    }
}
