/*
 * Shows the daily invite-friends reminder as an official-message card, using the same layout as
 * the cover photo reminder. Binding fills fixed title and button text, builds the body from
 * content.maxLiaoMoney and loads content.invitationRemindImg. A tap logs a statistics event and
 * routes through ARouter to the share page. The summary is fixed text that does not depend on the
 * message.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.module.imkit.custommsg.DailyInvitationRemindMsg
import com.valrotec.module.message.R
import com.valrotec.module.umeng.statistics.StatisticHelper

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 每日消息 - 邀请好友提醒
 */
class DailyInvitationRemindMsgProvider : BaseOfficialMsgProvider<DailyInvitationRemindMsg>() {
    override fun getItemLayout(): Int {
        return R.layout.official_msg_invitation
    }

    override fun getSummarySpannable(
        context: Context?,
        content: DailyInvitationRemindMsg?
    ): Spannable {
        return SpannableString("邀请聊友得聊币")
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder?,
        holder: ViewHolder?,
        content: DailyInvitationRemindMsg?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Both are required; with either null the card is left unbound.
        if (content == null || viewHolder == null) {
            return
        }
        viewHolder.setText(R.id.official_tv_title, "邀请聊友得聊币")
        // maxLiaoMoney is interpolated as is, so a value of 500 appears as the number 500 inside
        // the sentence.
        viewHolder.setText(
            R.id.official_tv_content,
            "邀请好友加入天聊，最高可得${content.maxLiaoMoney}聊币"
        )
        viewHolder.setText(R.id.official_btn_goto, "去邀请")
        // Unlike the cover reminder, there is no local fallback image here; the URL is passed
        // straight to GlideWrapper.
        GlideWrapper.load(
            content.invitationRemindImg,
            viewHolder.getView(R.id.official_tv_image) as ImageView
        )
    }

    override fun onItemClick(
        viewHolder: ViewHolder?,
        content: DailyInvitationRemindMsg,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Only the statistics call depends on viewHolder; the ARouter navigation and the true
        // result happen on every click.
        if (viewHolder != null) {
            StatisticHelper.statistics("BT_MESSAGE_SESSION_CONTENT") {
                it.put("type", "TL:DAILY_INVITATION_REMIND")
                it.put("content", content.invitationRemindImg)
            }
        }
        ARouter.getInstance().build("/main/ShareToFriendToGetLiaoActivity").navigation()
        return true
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is DailyInvitationRemindMsg
    }
}
