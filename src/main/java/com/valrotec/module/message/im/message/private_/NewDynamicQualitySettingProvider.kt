/*
 * Shows a quality-rating notice about a user's moment. It has a text, a row of rating icons and
 * either a photo banner or a placeholder image. The icon count, icon, label and label color come
 * from recommend when it is set, and from grade otherwise. Tapping the row, or any banner image,
 * fetches the moment by userDynamicId through MomentRepository. On success it posts a sticky
 * DetailDataTranslationEvent and routes to the detail screen with a one-item list. A non-success
 * code, or missing data, shows response.msg as a toast; onFail does nothing.
 */
package com.valrotec.module.message.im.message.private_

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.event.DetailDataTranslationEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.imkit.custommsg.privatechat.NewDynamicQualitySettingMsg
import com.valrotec.module.message.R
import com.valrotec.module.message.im.adapter.MomentPhotoAdapter
import com.valrotec.module.message.im.message.BaseOfficialMsgProvider
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import org.greenrobot.eventbus.EventBus

/**
 * 动态型自定义消息的Provider
 */
class NewDynamicQualitySettingProvider :
    BaseOfficialMsgProvider<NewDynamicQualitySettingMsg>() {

    override fun getItemLayout(): Int {
        return R.layout.rc_chat_circle_quality_setting
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: NewDynamicQualitySettingMsg,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // A row tap passes 0 as the item position; a banner tap passes the tapped image's index
        // instead. The super result is what the click returns.
        getMomentById(t.userDynamicId, 0)
        return super.onItemClick(holder, t, message, position, list, listener)
    }

    /**
     * 根据id 获取动态详情
     */
    private fun getMomentById(userDynamicId: Long, position: Int) {
        MomentRepository.getIns()
            .getMomentById(userDynamicId, object : MoreResponseCallback<MomentItemResponse> {
                override fun onSuccess(response: MoreResponse<MomentItemResponse>) {
                    // Two checks must both pass: the code must be a success code and data must be
                    // present. The else branches below show the server message.
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (response.data != null) {
                            // The single moment is wrapped in a list because both the event and
                            // the route extra take a list.
                            val list = mutableListOf<MomentItemResponse>()
                            response.data?.let {
                                list.add(it)
                                // postSticky keeps the event for subscribers that register after
                                // this call.
                                EventBus.getDefault().postSticky(DetailDataTranslationEvent(list))
                                // position is 0 because the list has one entry; itemPosition
                                // carries the index passed in by the caller.
                                ARouter.getInstance()
                                    .build("/moment/ChatCircleDetailsActivity")
                                    .withParcelableArrayList("details", ArrayList(list))
                                    .withInt("detailsType", 2)
                                    .withBoolean("onlyOne", true)
                                    .withInt("position", 0)
                                    .withBoolean("isUserPage", false)
                                    .withInt("itemPosition", position)
                                    .navigation()
                            }
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                // Transport-level failures show no message to the user.
                override fun onFail(response: MoreResponse<MomentItemResponse>) {}
            })
    }

    /**
     * 绑定消息Content 视图Holder
     * @return Unit
     */
    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        t: NewDynamicQualitySettingMsg,
        message: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        super.bindMessageContentViewHolder(
            holder,
            parentHolder,
            t,
            message,
            position,
            list,
            listener
        )
        // Strips backslashes, quotes and brackets so a JSON-like array string becomes a comma
        // list. For example, ["a.jpg","b.jpg"] becomes a.jpg,b.jpg.
        var imgPaths = t.imgPath
        imgPaths =
            imgPaths.replace("\\", "").replace("\"", "").replace("[", "").replace("]", "")
        //图片
        val bannerPhoto = holder.getView(R.id.bannerPhoto) as Banner<String, MomentPhotoAdapter>
        //质量图标
        var imgId = R.drawable.ic_dynamic_low_quality
        //质量最小必现个数
        var degree = 3
        // These defaults apply unless a branch overrides them: the low-quality icon, 3 icons and
        // the label 普通.
        var content = "普通"
        // Uses grade only when recommend is null or 0. Recommend values 2, 3, 1 and 4 give the
        // same results as grades 3, 4, 2 and 1. For example, grade 4 gives 5 red hot icons
        // labelled 热门. Grade 3 keeps the default count of 3, with an orange label. Grade 1 gives
        // one gray low-quality icon and keeps the label 普通.
        if (t.recommend == null || t.recommend == 0) {
            val grade = t.grade
            if (grade == 3) {
                imgId = R.drawable.ic_chat_circle_hot
                holder.setTextColor(R.id.tvQuality, Color.parseColor("#FF6C1E"))
                content = "精选"
            } else if (grade == 4) {
                imgId = R.drawable.ic_chat_circle_hot
                holder.setTextColor(R.id.tvQuality, Color.parseColor("#FF0000"))
                degree = 5
                content = "热门"
            } else if (grade == 2) {
                imgId = R.drawable.ic_chat_circle_hot
                holder.setTextColor(R.id.tvQuality, Color.parseColor("#FF0000"))
                degree = 1
                content = "正常"
            } else if (grade == 1) {
                imgId = R.drawable.ic_dynamic_low_quality
                holder.setTextColor(R.id.tvQuality, Color.parseColor("#AEAEAE"))
                degree = 1
            } else {
                degree = 1
                content = ""
            }
        } else if (t.recommend == 2) {
            imgId = R.drawable.ic_chat_circle_hot
            holder.setTextColor(R.id.tvQuality, Color.parseColor("#FF6C1E"))
            content = "精选"
        } else if (t.recommend == 3) {
            imgId = R.drawable.ic_chat_circle_hot
            holder.setTextColor(R.id.tvQuality, Color.parseColor("#FF0000"))
            degree = 5
            content = "热门"
        } else if (t.recommend == 1) {
            imgId = R.drawable.ic_chat_circle_hot
            holder.setTextColor(R.id.tvQuality, Color.parseColor("#FF0000"))
            degree = 1
            content = "正常"
        } else if (t.recommend == 4) {
            imgId = R.drawable.ic_dynamic_low_quality
            holder.setTextColor(R.id.tvQuality, Color.parseColor("#AEAEAE"))
            degree = 1
        } else {
            degree = 1
            content = ""
        }
        // The holder can be reused, so the icons from the last bind are cleared before degree new
        // ones are added.
        val llHotRate = holder.getView(R.id.llHotRate) as LinearLayout
        //每次刷新View前移除之前添加的
        llHotRate.removeAllViews()
        for (i in 0 until degree) {
            // Each icon is a 20dp square showing the chosen imgId.
            val imageView = ImageView(holder.context)
            val layoutParams = ViewGroup.LayoutParams(
                DisplayHelper.dip2px(20),
                DisplayHelper.dip2px(20)
            )
            imageView.layoutParams = layoutParams
            imageView.setImageResource(imgId)
            llHotRate.addView(imageView)
        }
        //相关标签内容
        holder.setText(R.id.tvComment, t.content)
        holder.setText(R.id.tvQuality, content)
        // The raw imgPath is tested, not the cleaned string. TextUtils.isEmpty is true for null,
        // so the placeholder shows for a null or empty path.
        if (TextUtils.isEmpty(t.imgPath)) {
            bannerPhoto.visibility = View.GONE
            holder.setVisible(R.id.ivDefaultPhoto, true)
            holder.setImageResource(R.id.ivDefaultPhoto, R.drawable.bg_only_text_chat_circle_msg)
        } else {
            bannerPhoto.visibility = View.VISIBLE
            holder.setVisible(R.id.ivDefaultPhoto, false)
            // Empty pieces are dropped, so "a.jpg,,b.jpg," yields two URLs.
            val urlList =
                imgPaths.split(",").filter { it.isNotEmpty() }
            val newPhotoUrls = ArrayList<String>().apply {
                addAll(urlList)
            }

            // A new adapter is created on every bind, holding only this message's URLs.
            val adapter = MomentPhotoAdapter(newPhotoUrls)

            //这里顺便修改一下小白点的外观
            val circleIndicator = CircleIndicator(holder.context)
            // The indicator dots are 6dp wide, with a 15dp bottom margin and no other margins.
            val indicatorWidth = DisplayHelper.dip2px(6)
            val margins = IndicatorConfig.Margins(0, 0, 0, DisplayHelper.dip2px(15))
            // Indicator settings are applied after setAdapter, on the same banner instance.
            bannerPhoto.apply {
                //设置适配器
                setAdapter(adapter)
                //设置indicator
                setIndicator(circleIndicator)
                //indicator的颜色
                setIndicatorSelectedColor(Color.WHITE)
                setIndicatorNormalColor(
                    ResUtils.getColor(R.color.business_card_indicator_unselected)
                )
                //indicator的宽度
                setIndicatorWidth(indicatorWidth, indicatorWidth)

                setIndicatorMargins(margins)
                //点击图片
                setOnBannerListener(OnBannerListener<String> { _, position ->
                    getMomentById(t.userDynamicId, position)
                })
            }
        }
    }

    /**
     * 摘要
     * @param context Context
     * @param t T
     * @return Spannable
     */
    override fun getSummarySpannable(
        context: Context?,
        t: NewDynamicQualitySettingMsg
    ): Spannable {
        // The summary is the fixed bracketed prefix followed by the message content.
        return SpannableString("[聊圈质量]" + t.content)
    }

    /**
     * Only NewDynamicQualitySettingMsg content is rendered by this provider.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is NewDynamicQualitySettingMsg
    }
}
