/*
 * Renders chat-room notice messages as list rows and skips any item that is not a
 * ChatroomNoticeMessage. A non-empty avatar selects the host style: image, white text and a
 * tappable coloured prefix built by addTextColor. An empty avatar hides the image and shows the
 * content as a plain line. Both the avatar tap and the prefix tap pass the sender's extra string
 * to the shared chatRoomMsgItemClickCallBack.
 */
package com.valrotec.module.liveroom.provider

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomNoticeMessage

import io.rong.imlib.model.MessageContent

class ChatroomNoticeProvider(val isFullReferrerRoom: Boolean? = false) : ChatroomBaseMsgProvider<MessageContent>() {

    /**
     * Adapter key that routes notice messages to this provider; it must differ from other
     * providers' values, such as 7 and 10.
     */
    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return R.layout.rv_chat_room_notice_message
    }

    override fun convert(helper: BaseViewHolder, item: MessageContent) {
        val data = item as? ChatroomNoticeMessage ?: return
        getGanderColor(data)
        setItemBackGround(helper.getView(R.id.llTextContent), isFullReferrerRoom)
        item as ChatroomNoticeMessage

        if (!TextUtils.isEmpty(item.avatar)) {
            helper.setVisible(R.id.ivHead, true)
            helper.getView<ImageView>(R.id.ivHead).load(item.avatar)

            helper.setTextColor(R.id.tvContent, Color.WHITE)
            if (!TextUtils.isEmpty(item.content)) {
                addTextColor(
                    "主播：",
                    item.content,
                    helper.getView(R.id.tvContent),
                    data
                )
                helper.getView<ImageView>(R.id.ivHead).setOnClickListener(object : ClickListener() {
                    override fun click(v: View) {
                        chatRoomMsgItemClickCallBack?.avatarClick(
                            "",
                            data.userInfo?.extra ?: "",
                        )
                    }

                })
            }
        } else {
            // With an empty avatar, the image is removed from the layout and the content is shown
            // in the male colour with no click handling.
            helper.setGone(R.id.ivHead, true)
            //如果图片url是空的，用普通系统消息处理
            helper.setTextColor(
                R.id.tvContent,
                context.resources.getColor(R.color.c_msc_man)
            )
            helper.setText(R.id.tvContent, item.content)
        }
    }


    /**
     * Only the leading nickname part becomes tappable and coloured by sex; the content after it
     * keeps the view's text colour.
     */
    private fun addTextColor(
        nickname: String,
        content: String,
        tvPrivacyTip: TextView,
        data: ChatroomNoticeMessage
    ) {
        val spannableString = SpannableString(nickname + content)
        //设置部分文字点击事件
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                chatRoomMsgItemClickCallBack?.avatarClick(
                    "",
                    data.userInfo?.extra ?: "",
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // sex 1 uses the male colour; any other value, including 0, uses the female
                // colour.
                ds.color = context.getColor(
                    if (data.sex == 1) R.color.c_msc_man else R.color.c_msc_woman
                )
                ds.isUnderlineText = false //去掉下划线

            }
        }
        // The span covers indices 0 until nickname.length, so with the three-character prefix from
        // convert only characters 0 to 2 react to taps.
        spannableString.setSpan(clickableSpan, 0, nickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPrivacyTip.text = spannableString
        // A zero-alpha highlight hides the press background drawn behind the span.
        tvPrivacyTip.highlightColor = Color.parseColor("#00000000")
        // Without LinkMovementMethod the TextView does not pass touches to a ClickableSpan, so
        // onClick would never run.
        tvPrivacyTip.movementMethod = LinkMovementMethod.getInstance()
    }


}
