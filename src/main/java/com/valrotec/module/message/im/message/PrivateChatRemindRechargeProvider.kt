/*
 * Renders the recharge-reminder message from data decoded into a PrivateChatRemindRechargeBean.
 * getSummarySpannable and bindMessageContentViewHolder each decode the message separately through
 * MsgExtraUtil.convert. Binding fills the label and gift image from the bean and wires the button
 * to post a ClickRemindRechargeEvent carrying the UiMessage. initUserInfo runs the base portrait
 * setup and then overrides it, so that only sent copies show a portrait, on the right. Item clicks
 * are reported as handled with no action.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.valrotec.android.tl.common.bean.privatechat.PrivateChatRemindRechargeBean
import com.valrotec.android.tl.common.event.privatechat.ClickRemindRechargeEvent
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ImageStyle
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.custommsg.privatechat.PrivateChatRemindRechargeMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import org.greenrobot.eventbus.EventBus

class PrivateChatRemindRechargeProvider :
    BaseMessageItemProvider<PrivateChatRemindRechargeMessage?>() {


    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatRemindRechargeMessage
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateChatRemindRechargeMessage?
    ): Spannable {
        // The summary falls back to a string resource when the bean or its msg is missing; see
        // getContent.
        val bean = getBean(t)
        return SpannableString(getContent(bean))
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            parent.context, LayoutInflater.from(parent.context).inflate(
                R.layout.item_private_chat_recharge_remind, parent, false
            )
        )

    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: PrivateChatRemindRechargeMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // When the bean is null, nothing is set, including the click listener, so a recycled
        // holder keeps its previous text, image and listener.
        val remindRechargeBean = getBean(t)
        remindRechargeBean?.let {
            if (holder != null) {
                // A null msg leaves the label untouched. An empty msg is set as-is here, whereas
                // the summary replaces an empty msg with the resource string.
                remindRechargeBean.msg?.let {
                    holder.setText(R.id.tvLabel, remindRechargeBean.msg)
                }
                remindRechargeBean.imagPath?.let {
                    holder.getView<ImageView>(R.id.rvGift)
                        .load(ImageStyle.appendStyle(remindRechargeBean.imagPath, "resize_w700px_jpg"))
                }

            }
            if (holder != null) {
                holder.getView<TextView>(R.id.tvPresentGift).setOnClickListener {
                    // The listener captures this bind's uiMessage. It posts only when that message
                    // has userInfo, and first logs the user id.
                    uiMessage?.userInfo?.let {
                        log("bindViewHolder", it.userId)
                        EventBus.getDefault().post(ClickRemindRechargeEvent(uiMessage))
                    }
                }
            }

        }
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: PrivateChatRemindRechargeMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returning true reports the click as handled, so the rest of the bubble does nothing on
        // tap; only the button acts.
        return true;
    }


    override fun initUserInfo(
        holder: ViewHolder?,
        uiMessage: UiMessage?,
        position: Int,
        listener: IViewProviderListener<UiMessage>?,
        isSender: Boolean,
        list: List<UiMessage>?
    ) {
        // The base setup runs first, so the visibility calls below win over whatever it set.
        super.initUserInfo(holder, uiMessage, position, listener, isSender, list)
        // Only the sent message shows a portrait, on the right side
        if (uiMessage?.messageDirection == Message.MessageDirection.SEND) {
            holder?.setHoldVisible(io.rong.imkit.R.id.rc_left_portrait, false)
            holder?.setHoldVisible(io.rong.imkit.R.id.rc_right_portrait, true)
        } else {
            // Received copies hide both portraits.
            holder?.setHoldVisible(io.rong.imkit.R.id.rc_left_portrait, false)
            holder?.setHoldVisible(io.rong.imkit.R.id.rc_right_portrait, false)
        }
    }


    /**
     * Worked cases: a null bean or a null msg makes isNullOrEmpty true, which returns the resource
     * string; msg "" also returns the resource string; msg "hi" returns "hi".
     */
    private fun getContent(bean: PrivateChatRemindRechargeBean?): String? {
        return if (bean?.msg.isNullOrEmpty()) {
            ResUtils.getString(R.string.private_chat_remind_recharge)
        } else {
            bean?.msg
        }
    }

    private fun getBean(messageContent: PrivateChatRemindRechargeMessage?): PrivateChatRemindRechargeBean? {
        // The result type is nullable, and both callers handle a null bean.
        return MsgExtraUtil.convert(messageContent, PrivateChatRemindRechargeBean::class.java)
    }


}
