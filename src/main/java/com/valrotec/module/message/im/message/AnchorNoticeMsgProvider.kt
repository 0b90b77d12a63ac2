/*
 * Renders image-and-text announcements that arrive in the conversation whose target id is
 * xiaotiantian. isItemViewType narrows the shared AnchorNoticeMsg type to that conversation, so
 * the same message type can be drawn by AnchorNoticeXiaoMeiMsgProvider for another conversation.
 * Binding fills title and description, trims long descriptions to five lines with a colored tail
 * once the text is laid out, and shows the cover image and its more label only when a cover URL
 * exists. A tap opens the notice URL, joined onto mServerUrl, in a web view and records a
 * statistics event.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.imkit.custommsg.AnchorNoticeMsg
import com.valrotec.module.message.R
import com.valrotec.module.umeng.statistics.StatisticHelper

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class AnchorNoticeMsgProvider(private var mServerUrl: String) : BaseOfficialMsgProvider<AnchorNoticeMsg>() {
    /**
     * Both checks must pass. A null item, a null target id or any other target id yields false,
     * because TextUtils.equals treats null as unequal to a non-null string.
     */
    override fun isItemViewType(item: UiMessage?): Boolean {
        val targetId = item?.message?.targetId
        val content = item?.message?.content
        if (TextUtils.equals(targetId, "xiaotiantian")) {
            if (content is AnchorNoticeMsg) {
                return true
            }
        }
        return false
    }

    override fun getItemLayout(): Int = R.layout.official_msg_anchor_notice

    override fun getSummarySpannable(context: Context?, t: AnchorNoticeMsg?): Spannable {
        // Falls back to a fixed label inside the brackets when the message or its title is null.
        return SpannableString("[" + (t?.title ?: "公告") + "]")
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: AnchorNoticeMsg,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        if (holder != null) {
            holder.setText(R.id.tvTitle, t.title)
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            tvContent.text = t.description
            // Hides the view when there is no description and shows it again otherwise, so a
            // recycled row reflects the current notice.
            if (TextUtils.isEmpty(t.description)) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.visibility = View.VISIBLE
            }
            // Deferred with post so it runs after the view is laid out, when lineCount and layout
            // reflect the description; before that, lineCount is still 0 and layout can be null.
            tvContent.post {
                if (tvContent.lineCount > 5) {
                    tvContent.maxLines = 5
                    val sb = StringBuffer()
                    // For a seven-line description, the first five lines are copied, each followed
                    // by a newline; the layout read here is still the one measured before maxLines
                    // changed.
                    for (index in 0 until tvContent.maxLines) {
                        val start = tvContent.layout.getLineStart(index)
                        val end = tvContent.layout.getLineEnd(index)
                        // Line offsets come from the layout of description, and the substring is
                        // taken from description, so these indices line up with the text.
                        sb.append(t.description.substring(start, end)).append("\n")
                    }
                    // Drops the last seven characters of the buffer, which are the final newline
                    // and the six characters before it, to make room for the ellipsis and label
                    // appended next.
                    val encryptionContent = sb.substring(0, sb.length - 7)
                    val contentSB = SpannableString("$encryptionContent...查看详情")
                    val span = ForegroundColorSpan(Color.parseColor("#FF6C1E"))
                    // The span covers the last four characters, the label after the ellipsis, so
                    // only that label takes the fixed color.
                    contentSB.setSpan(
                        span,
                        contentSB.length - 4,
                        contentSB.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    tvContent.text = contentSB
                }
            }

            val ivAdditional = holder.getView<ImageView>(R.id.ivAdditional)
            val tvMore = holder.getView<TextView>(R.id.tvMore)
            // The cover image and the more label share one visibility and are both hidden when the
            // cover URL is empty, so a recycled row shows no stale image.
            if (!TextUtils.isEmpty(t.cover)) {
                ivAdditional.visibility = View.VISIBLE
                tvMore.visibility = View.VISIBLE
                val url = t.cover
                GlideWrapper.load(url, ivAdditional)
            } else {
                ivAdditional.visibility = View.GONE
                tvMore.visibility = View.GONE
            }
        }
    }

    /**
     * 处理 item 点击事件
     *
     * @param holder                调用 onCreateViewHolder 返回的 ViewHolder
     * @param t                     数据
     * @param uiMessage             整个消息状态
     * @param position              索引值
     * @param list                  消息列表
     * @param listener              事件监听器
     */
    override fun onItemClick(
        holder: ViewHolder?,
        t: AnchorNoticeMsg,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        val txt: String
        if (!TextUtils.isEmpty(t.url)) {
            // substring(1) drops the first character of t.url before joining, so a url of
            // /notice/7 becomes mServerUrl followed by notice/7.
            txt = "${mServerUrl}${t.url.substring(1, t.url.length)}"
            WebViewUtils.jump(t.title, txt)
        } else {
            txt = t.url
            WebViewUtils.jump(t.title, t.url)
        }

        // Logs the tap with a fixed type tag and the URL that was handed to the web view.
        StatisticHelper.statistics("BT_MESSAGE_SESSION_CONTENT") {
            it["type"] = "TL:IMG_TEXT_ADVERTISING"
            it["content"] = "$txt"
        }
        // Returning true marks the click as handled for the message list.
        return true
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is AnchorNoticeMsg
    }

}
