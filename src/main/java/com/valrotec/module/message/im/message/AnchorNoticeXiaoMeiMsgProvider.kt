/*
 * Draws AnchorNoticeMsg announcements for the conversation whose target id is xiaomei, on a
 * notification-style row instead of the official row used by AnchorNoticeMsgProvider.
 * onCreateMessageContentViewHolder inflates its own layout, and isItemViewType picks the
 * conversation. Binding fills title, description and cover. Long descriptions are cut to five
 * lines with a colored tail after layout. A click handler set on the row root opens the notice
 * URL, joined onto mServerUrl, and logs a statistics event.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.util.WebViewUtils
import com.valrotec.module.imkit.custommsg.AnchorNoticeMsg
import com.valrotec.module.message.R
import com.valrotec.module.umeng.statistics.StatisticHelper

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class AnchorNoticeXiaoMeiMsgProvider(private var mServerUrl: String) : BaseNotificationMessageItemProvider<AnchorNoticeMsg>() {

    override fun getSummarySpannable(context: Context?, t: AnchorNoticeMsg?): Spannable {
        return SpannableString("[" + (t?.title ?: "公告") + "]")
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder?, parentHolder: ViewHolder?, t: AnchorNoticeMsg, uiMessage: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?) {
        if (holder != null) {
            holder.setText(R.id.tvTitle, t.title)
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            tvContent.text = t.description
            if (TextUtils.isEmpty(t.description)) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.visibility = View.VISIBLE
            }
            // Posted so that lineCount and layout are read after measurement. Only descriptions
            // over five lines are rewritten; for example, eight lines become the first five joined
            // by newlines.
            tvContent.post {
                if (tvContent.lineCount > 5) {
                    tvContent.maxLines = 5
                    val sb = StringBuffer()
                    for (index in 0 until tvContent.maxLines) {
                        val start = tvContent.layout.getLineStart(index)
                        val end = tvContent.layout.getLineEnd(index)
                        // Indices come from the layout of description and are applied to description.
                        sb.append(t.description.substring(start, end)).append("\n")
                    }
                    // Removes the final newline and the last six characters of the fifth line
                    // before the ellipsis and label are appended.
                    val encryptionContent = sb.substring(0, sb.length - 7)
                    val contentSB = SpannableString("$encryptionContent...查看详情")
                    val span = ForegroundColorSpan(Color.parseColor("#FF6C1E"))
                    // Colors only the last four characters, which make up the label after the
                    // ellipsis.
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

            // Unlike the other announcement row, this one has no more label; only the image
            // follows the cover URL.
            if (!TextUtils.isEmpty(t.cover)) {
                ivAdditional.visibility = View.VISIBLE
                val url = t.cover
                GlideWrapper.load(url, ivAdditional)
            } else {
                ivAdditional.visibility = View.GONE
            }

            val clRoot = holder.getView<ConstraintLayout>(R.id.clRoot)
            // The listener is replaced on every bind, so a recycled root view opens the URL of the
            // notice it now shows, not of one bound earlier.
            clRoot.setOnClickListener {
                val txt: String
                if (!TextUtils.isEmpty(t.url)) {
                    // The first character of t.url is dropped before joining, so a url of
                    // /notice/7 becomes mServerUrl followed by notice/7.
                    txt = "${mServerUrl}${t.url.substring(1, t.url.length)}"
                    WebViewUtils.jump(t.title, txt)
                } else {
                    txt = t.url
                    WebViewUtils.jump(t.title, t.url)
                }

                // Records the click with the same event name and type tag as the official-row
                // variant.
                StatisticHelper.statistics("BT_MESSAGE_SESSION_CONTENT") {
                    it["type"] = "TL:IMG_TEXT_ADVERTISING"
                    it["content"] = "$txt"
                }
            }
        }
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // parent!! throws if the list passes no parent. The view is inflated with attachToRoot
        // false so that the list attaches it itself.
        val view = LayoutInflater.from(parent!!.context).inflate(
            R.layout.official_msg_anchor_xiaomei_notice,
            parent,
            false
        )
        return ViewHolder(parent.context, view)
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is AnchorNoticeMsg
    }

    /**
     * Returns true only for AnchorNoticeMsg in the xiaomei conversation; any other target id,
     * including null, falls through to false.
     */
    override fun isItemViewType(item: UiMessage?): Boolean {
        val targetId = item?.message?.targetId
        val content = item?.message?.content
        if (TextUtils.equals(targetId, "xiaomei")) {
            if (content is AnchorNoticeMsg) {
                return true
            }
        }
        return false
    }

}
