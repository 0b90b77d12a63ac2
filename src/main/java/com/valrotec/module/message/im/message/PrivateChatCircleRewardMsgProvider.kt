/*
 * Renders the circle-reward gift message as a chat bubble. onCreateMessageContentViewHolder
 * inflates the gift layout. bindMessageContentViewHolder then loads the message's giftUrl through
 * Glide into a CustomViewTarget on the icon view, and the icon background and description text are
 * filled together in that target's ready callback. isMessageViewType routes only
 * PrivateChatCircleRewardMsg instances to this provider. Item clicks are reported as handled
 * without any action, and getSummarySpannable returns the same fixed text for every message.
 */
package com.valrotec.module.message.im.message

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.valrotec.module.imkit.custommsg.PrivateChatCircleRewardMsg
import com.valrotec.module.message.R
import com.valrotec.module.message.im.provider.BaseMessageItemProvider
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PrivateChatCircleRewardMsgProvider : BaseMessageItemProvider<PrivateChatCircleRewardMsg>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.context, LayoutInflater.from(parent.context).inflate(
                R.layout.private_chat_chat_circle_gift, parent, false
            )
        )
    }

    @SuppressLint("CheckResult")
    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        t: PrivateChatCircleRewardMsg,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        super.bindMessageContentViewHolder(
            holder,
            parentHolder,
            t,
            uiMessage,
            position,
            list,
            listener
        )
        // The text is built once per bind and captured by the Glide callback below; it never
        // includes the gift name, because the gift is conveyed only by the loaded icon.
        val str = "看了你的聊圈，给你送"
        val content = SpannableString(str)
        // Text and icon are both set only once the gift image has loaded, so on a failed or null
        // giftUrl the icon stays empty and the text keeps whatever its recycled holder last showed.
        Glide.with(holder.context)
            .asDrawable()
            .load(t.giftUrl)
            .into(object : CustomViewTarget<View, Drawable>(holder.getView<View>(R.id.ivGiftIcon)) {
                // No error drawable is configured and this callback is empty, so a failed load
                // changes neither view.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                // Glide calls this when it releases the loaded drawable, for example when a new
                // request replaces this one; clearing the background keeps the view from drawing a
                // released resource.
                override fun onResourceCleared(placeholder: Drawable?) {
                    view.background = null
                }
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    // The drawable is set as the view's background rather than its image, so it
                    // stretches to the view's bounds.
                    holder.setBackgroundDrawable(R.id.ivGiftIcon, resource)
                    holder.setText(R.id.tvGiftDesc, content)
                }


            })

    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: PrivateChatCircleRewardMsg?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returning true reports the click as handled, so tapping the bubble does nothing further.
        return true
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatCircleRewardMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateChatCircleRewardMsg?
    ): Spannable? {
        // Returns fixed text regardless of the message, passed through AndroidEmoji.ensure like
        // the other providers' summaries.
        return SpannableString(AndroidEmoji.ensure("聊圈礼物"))
    }
}
