package com.valrotec.module.message.im.message

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.custommsg.PhotoMessage
import com.valrotec.module.message.R
import com.valrotec.module.message.im.adapter.MomentPhotoAdapter
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * Business-card row for photo moments. It inflates a dedicated layout, lets the base class set the
 * text, then fills a Banner with the moment's pictures and a circle indicator. Tapping a banner
 * page passes that page index, along with the message, to showQuitDialog. It only claims
 * PhotoMessage content.
 */
class BusinessCardMessagePicProvider : BaseBusinessCardProvider<PhotoMessage>() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // The layout is inflated with attachToRoot false, so the row view is returned unattached.
        // parent!! assumes the adapter always passes a parent.
        val inflate = LayoutInflater.from(parent!!.context).inflate(
            R.layout.private_chat_message_item_business_card_v2, parent, false
        )
        return ViewHolder(parent.context, inflate)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        t: PhotoMessage,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The base binds the shared moment text before the banner is set up.
        super.bindMessageContentViewHolder(
            holder, parentHolder, t, uiMessage, position, list, listener
        )
        val bannerPhoto = holder?.getView<Banner<String, MomentPhotoAdapter>>(R.id.bannerPhoto)
        bannerPhoto?.run {
            // A new adapter is built from momentPicList on every bind, so a recycled row shows
            // only this message's pictures.
            val adapter = MomentPhotoAdapter(t.momentPicList)
            val indicator = CircleIndicator(holder!!.context)
            // 6dp converted to pixels is used for both the normal and selected indicator widths,
            // so dots keep the same size when selected.
            val indicatorWidth = DisplayHelper.dip2px(6)
            // Only the bottom margin is set, lifting the indicator 15dp above the banner's lower
            // edge.
            val margins = IndicatorConfig.Margins(
                0, 0, 0, DisplayHelper.dip2px(15)
            )
            setAdapter(adapter)
            setIndicator(indicator)
            setIndicatorSelectedColor(Color.WHITE)
            setIndicatorNormalColor(ResUtils.getColor(R.color.business_card_indicator_unselected))
            setIndicatorWidth(indicatorWidth, indicatorWidth)
            setIndicatorMargins(margins)
            // The banner reports the tapped page index i, which is passed as the position
            // argument.
            setOnBannerListener { _, i -> showQuitDialog(holder!!.context, t, i) }
        }
    }

    override fun isMessageViewType(messageContent: MessageContent?) =
        messageContent is PhotoMessage
}
