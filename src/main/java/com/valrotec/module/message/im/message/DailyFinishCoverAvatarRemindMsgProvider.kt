/*
 * Shows the daily reminder to complete the cover and avatar photos as an official-message card,
 * sharing the invitation card layout with DailyInvitationRemindMsgProvider. Binding writes fixed
 * title, body and button text, then loads either the message's image URL or a bundled drawable. A
 * tap logs a statistics event and opens the personal info page. The conversation summary is a
 * fixed string that ignores the message.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.widget.ImageView

import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.module.imkit.custommsg.DailyFinishCoverAvatarRemindMsg
import com.valrotec.module.message.R
import com.valrotec.module.umeng.statistics.StatisticHelper

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 每日消息 - 完善封面头像提醒
 */
class DailyFinishCoverAvatarRemindMsgProvider

    : BaseOfficialMsgProvider<DailyFinishCoverAvatarRemindMsg>() {

    override fun getItemLayout(): Int {
        return R.layout.official_msg_invitation
    }

    override fun getSummarySpannable(
        context: Context?,
        content: DailyFinishCoverAvatarRemindMsg?
    ): Spannable {
        return SpannableString("完善私聊相册")
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder?,
        holder: ViewHolder?,
        content: DailyFinishCoverAvatarRemindMsg?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {


        // Nothing is bound if either is null, so the card keeps whatever the recycled view already
        // held.
        if (content == null || viewHolder == null) {
            return
        }

        viewHolder.setText(R.id.official_tv_title, "完善个人精选照片")
        viewHolder.setText(R.id.official_tv_content, "上传精美的照片，你会获得更多曝光与喜欢")
        viewHolder.setText(R.id.official_btn_goto, "去上传")
        val imageView = viewHolder.getView(R.id.official_tv_image) as ImageView
        // An empty or null image field falls back to the local ic_official_finish_cover drawable
        // instead of a load from a URL.
        if (TextUtils.isEmpty(content.finishCoverAvatarRemindImg)){
            GlideWrapper.load(R.drawable.ic_official_finish_cover, imageView)
        }else{
            GlideWrapper.load(content.finishCoverAvatarRemindImg, imageView)
        }
    }

    override fun onItemClick(
        viewHolder: ViewHolder?,
        content: DailyFinishCoverAvatarRemindMsg,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // The event is logged only when there is a view holder, but the navigation below runs in
        // both cases. The content field sent is the image URL.
        if (viewHolder != null) {
            StatisticHelper.statistics("BT_MESSAGE_SESSION_CONTENT") {
                it.put("type", "TL:DAILY_FINISH_COVER_AVATAR_REMIND")
                it.put("content", content.finishCoverAvatarRemindImg)
            }
        }

        PageRouterManager.getIns().navigate("/user/PersonInfoActivity")
        // The result is true on every path.
        return true
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is DailyFinishCoverAvatarRemindMsg
    }
}
