/*
 * Renders a GarbageMessage in the RongCloud conversation list as a swipeable photo banner. The IM
 * kit first asks isMessageViewType whether this provider handles a message. It then inflates the
 * item once through onCreateMessageContentViewHolder and binds it for each position through
 * bindMessageContentViewHolder, which turns the message's comma-separated image string into Banner
 * pages with a circle indicator. The conversation list shows the fixed text from
 * getSummarySpannable as its preview, and onItemClick takes taps without acting on them.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.GarbageMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.adapter.MomentPhotoAdapter
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * Description: 垃圾消息
 */
class GarbageMessageProvider : BaseMessageItemProvider<GarbageMessage>() {
    /**
     * Inflates the layout against parent with attachToRoot false, so the list adds the view
     * itself; a null parent makes the !! throw.
     */
    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder = ViewHolder(
        parent!!.context, LayoutInflater.from(parent.context)
            .inflate(R.layout.private_chat_message_item_business_card_v3, parent, false)
    )

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: GarbageMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Returning early on null content or null images leaves the banner as it was, so a
        // recycled view keeps whatever adapter it was last given.
        if (content == null) return
        if (content.images == null) return
        val bannerPhoto = viewHolder?.getView<Banner<String, MomentPhotoAdapter>>(R.id.bannerPhoto)
        if (bannerPhoto != null) {
            // Splits on commas with no trimming or blank filtering: "a.jpg,b.jpg" gives two pages,
            // and an empty string gives one page whose path is empty.
            val imageArr = content.images.split(",").toMutableList()
            val momentPhotoAdapter = MomentPhotoAdapter(imageArr)
            val context = viewHolder!!.context
            val circleIndicator = CircleIndicator(context)
            // The indicator dots are 6 dp wide and sit 15 dp above the banner's bottom edge,
            // converted to pixels for the current display.
            val indicatorSize = DisplayHelper.dip2px(6)
            val bottomMargin = DisplayHelper.dip2px(15)
            bannerPhoto.setAdapter(momentPhotoAdapter)
            bannerPhoto.setIndicator(circleIndicator)
            bannerPhoto.setIndicatorSelectedColor(Color.WHITE)
            bannerPhoto.setIndicatorNormalColor(
                ResUtils.getColor(R.color.business_card_indicator_unselected)
            )
            bannerPhoto.setIndicatorWidth(indicatorSize, indicatorSize)
            bannerPhoto.setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, bottomMargin))
            bannerPhoto.setOnBannerListener { data: String, position: Int ->

            }
        }
    }

    override fun getSummarySpannable(
        context: Context?,
        content: GarbageMessage?
    ): Spannable = SpannableString("[互动消息]")

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is GarbageMessage
    }

    /**
     * Returns true for every tap, which reports the click as handled without doing anything.
     */
    override fun onItemClick(
        viewHolder: ViewHolder?,
        data: GarbageMessage?,
        message: UiMessage?,
        position: Int,
        messages: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean = true
}
