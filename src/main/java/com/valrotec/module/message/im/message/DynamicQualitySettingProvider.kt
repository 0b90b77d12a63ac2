/*
 * Renders a notice about the quality rating of a chat-circle post. The card shows a coloured
 * rating label, a row of rating icons, the comment text, and either the post's photos in a
 * swipeable Banner or a placeholder image. Binding runs the base provider first, maps
 * content.quality to a label, icon count and icon, rebuilds the icon row, and then chooses between
 * banner and placeholder from imgPath. Tapping a banner photo posts a QuitActivityEventEvent on
 * the default EventBus, carrying every photo URL and the tapped index for whichever subscriber
 * receives it.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.valrotec.android.tl.common.event.QuitActivityEventEvent
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.module.imkit.custommsg.DynamicQualitySettingMsg
import com.valrotec.module.message.R
import com.valrotec.module.message.im.adapter.MomentPhotoAdapter
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.greenrobot.eventbus.EventBus

/**
 * 聊圈质量评估通知
 */
class DynamicQualitySettingProvider:BaseOfficialMsgProvider<DynamicQualitySettingMsg>() {

    override fun getItemLayout(): Int {
        return R.layout.rc_chat_circle_quality_setting
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder,
        holder: ViewHolder?,
        content: DynamicQualitySettingMsg,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        super.bindMessageContentViewHolder(
            viewHolder,
            holder,
            content,
            message,
            position,
            list,
            listener
        )
        // Strips backslashes, double quotes and square brackets so that an array-like string such
        // as ["a.jpg","b.jpg"] becomes a.jpg,b.jpg, ready to split on commas below.
        val imgPath = content.imgPath.replace("\\", "").replace("\"","").replace("[","").replace("]","")

        val imgBanner: Banner<String, MomentPhotoAdapter> = viewHolder.getView(R.id.bannerPhoto)
        // These defaults apply to any quality value other than 2, 3 or 4: the low-quality icon,
        // one icon, an empty label, and no text colour call.
        var hotImageRes=R.drawable.ic_dynamic_low_quality
        var quality=""
        var hotNum=1
        when(content.quality){
            //热门
            3 -> {
                quality="热门"
                hotNum=5
                hotImageRes=R.drawable.ic_chat_circle_hot
                viewHolder.setTextColor(R.id.tvQuality,Color.parseColor("#FF0000"))
            }
            //精选
            2 ->{
                hotNum=3
                quality="精选"
                hotImageRes=R.drawable.ic_chat_circle_hot
                viewHolder.setTextColor(R.id.tvQuality,Color.parseColor("#FF6C1E"))
            }
            //低质量
            4 ->{
                hotNum=1
                quality="低质量"
                viewHolder.setTextColor(R.id.tvQuality,Color.parseColor("#AEAEAE"))
            }
        }

        val hotLayout: LinearLayout = viewHolder.getView(R.id.llHotRate)
        // The holder is reused across rows, so old icons are cleared before hotNum new 20dp icons
        // are added; without this step they would pile up.
        hotLayout.removeAllViews()
        var index = 0
        while (index < hotNum) {
            val lp = ViewGroup.LayoutParams(DisplayHelper.dip2px(20), DisplayHelper.dip2px(20))
            val image = ImageView(viewHolder.context)
            image.layoutParams = lp
            image.setImageResource(hotImageRes)
            hotLayout.addView(image)
            ++index
        }

        viewHolder.setText(R.id.tvComment, content.content)
        viewHolder.setText(R.id.tvQuality,quality)

        // The emptiness test uses the raw imgPath, so a value that cleans down to nothing, such as
        // [], still takes the banner branch with an empty list.
        if (TextUtils.isEmpty(content.imgPath)) {
            imgBanner.visibility=View.GONE
            viewHolder.setVisible(R.id.ivDefaultPhoto,true)
            viewHolder.setImageResource(R.id.ivDefaultPhoto,R.drawable.bg_only_text_chat_circle_msg)
        } else {
            imgBanner.visibility=View.VISIBLE
            viewHolder.setVisible(R.id.ivDefaultPhoto,false)
            val tempList = imgPath.split(",")
            val imgs1 = ArrayList<String>()
            val imgs2 = ArrayList<String>()
            // Empty segments from doubled or trailing commas are dropped, so a,,b gives two
            // photos.
            imgs1.addAll(tempList.filter { it.isNotEmpty() })
            // imgs2 is a separate copy for the click event, so the event list is not the same list
            // object the adapter holds.
            imgs2.addAll(imgs1)
            imgBanner?.let { banner ->
                val photoAdapter = MomentPhotoAdapter(imgs1)
                val indicator = CircleIndicator(viewHolder.context)
                val indicatorSize = DisplayHelper.dip2px(6)
                val indicatorMargins =
                    IndicatorConfig.Margins(0, 0, 0, DisplayHelper.dip2px(15))
                banner.setAdapter(photoAdapter)
                banner.setIndicator(indicator)
                banner.setIndicatorSelectedColor(Color.WHITE)
                banner.setIndicatorNormalColor(ResUtils.getColor(R.color.business_card_indicator_unselected))
                banner.setIndicatorWidth(indicatorSize, indicatorSize)
                banner.setIndicatorMargins(indicatorMargins)
                banner.setOnBannerListener { data, position ->
                    val eventQuitEvent = QuitActivityEventEvent()
                    // position is the banner's index of the tapped photo, matching the order of
                    // imgs2.
                    eventQuitEvent.list.addAll(imgs2)
                    eventQuitEvent.position = position
                    EventBus.getDefault().post(eventQuitEvent)
                }

            }
        }
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is DynamicQualitySettingMsg
    }

    override fun getSummarySpannable(
        context: Context?,
        content: DynamicQualitySettingMsg
    ): Spannable {
        return SpannableString("[聊圈质量]"+content.content)
    }
}
