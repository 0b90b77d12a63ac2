/*
 * Shows a PrivateChatAlbumMessage as a swipeable photo banner built from the message's
 * comma-separated photo string. The base class's bind runs first, then a new adapter and circle
 * indicator are attached to the banner on each bind. Tapping a photo posts a
 * QuitActivityEventEvent with the full photo list and the tapped page index on the default
 * EventBus. The item click is always reported as handled, with no other action taken.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import com.valrotec.android.tl.common.event.QuitActivityEventEvent
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.custommsg.PrivateChatAlbumMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.adapter.MomentPhotoAdapter
import com.valrotec.module.message.im.provider.BaseMessageItemProvider
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.greenrobot.eventbus.EventBus

class PrivateChatAlbumProvider : BaseMessageItemProvider<PrivateChatAlbumMessage>() {
    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // A null parent throws at the !! before anything is inflated.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.private_chat_album_message_item, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: PrivateChatAlbumMessage,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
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
        // Splitting keeps empty pieces, which the loop drops. For example, "a.jpg,,b.jpg," yields
        // four pieces and a two-item photoList, and an empty string yields an empty list.
        val photos = t.photos.split(",")
        val photoList = arrayListOf<String>()
        val imageListForPreview: MutableList<String> = ArrayList()
        for (photo in photos) {
            if (photo.isNotEmpty())
                photoList.add(photo)
        }
        // The adapter gets its own copy, while photoList is the list captured by the tap listener
        // and copied into each event.
        imageListForPreview.addAll(photoList)
        // If the holder is null, nothing is built. Each bind replaces the adapter, indicator and
        // listener of a recycled banner.
        holder?.getView<Banner<String, MomentPhotoAdapter>>(R.id.bannerPhoto)?.let {
            val adapter = MomentPhotoAdapter(imageListForPreview)
            val indicator = CircleIndicator(holder.context)
            // Normal and selected dots are both 6 dp wide and sit 15 dp above the bottom edge.
            val indicatorSize = DisplayHelper.dip2px(6)
            val margins = IndicatorConfig.Margins(
                0,
                0,
                0,
                DisplayHelper.dip2px(15)
            )
            it.setAdapter(adapter)
                .setIndicator(indicator)
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorNormalColor(ResUtils.getColor(R.color.business_card_indicator_unselected))
                .setIndicatorWidth(indicatorSize, indicatorSize)
                .setIndicatorMargins(margins)
                .setOnBannerListener { photo, position ->
                    val event = QuitActivityEventEvent()
                    event.list.addAll(photoList)
                    event.position = position
                    EventBus.getDefault().post(event)
                }
        }

    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is PrivateChatAlbumMessage
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PrivateChatAlbumMessage
    ): Spannable {
        // The fixed text is run through AndroidEmoji.ensure. The message content is never read.
        return SpannableString(AndroidEmoji.ensure("[私聊相册]一起聊天，交个聊友"))
    }

    override fun onItemClick(
        holder: ViewHolder,
        t: PrivateChatAlbumMessage,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Always returning true marks the tap as handled, so no fallback listener runs. Photo taps
        // are handled only by the banner listener.
        return true
    }
}
