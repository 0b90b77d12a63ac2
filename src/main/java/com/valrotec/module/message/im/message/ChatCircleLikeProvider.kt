/*
 * Renders one chat-circle notification (a like, a gift or a comment) in the conversation list and
 * opens the referenced moment when tapped. bindMessageContentViewHolder fills either a photo
 * banner or a fallback image, then switches on chatCircleType to set the labels and the type icon.
 * Every tap path calls getMomentById with the message's dynamicId and a photo index. getMomentById
 * fetches the moment, posts it as a sticky EventBus event and then routes to the detail screen
 * with the same one-item list. getSummarySpannable builds the one-line preview from the same type
 * field.
 */
package com.valrotec.module.message.im.message

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.opensource.svgaplayer.SVGAImageView
import com.valrotec.android.tl.common.event.DetailDataTranslationEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.GiftUtils
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.imkit.custommsg.ChatCircleLikeMsg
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
 * <p>
 *
 * Description: 聊圈点赞消息
 */
class ChatCircleLikeProvider : BaseChatCircleProvider<ChatCircleLikeMsg>() {
    override fun getItemLayout(): Int {
        return R.layout.rc_chat_circle_like_item
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        t: ChatCircleLikeMsg,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The base class binds before the code below, so any value it writes to these views is
        // replaced by the later calls.
        super.bindMessageContentViewHolder(
            holder,
            parentHolder,
            t,
            uiMessage,
            position,
            list,
            listener
        )

        // photoUrls is one comma-separated string; the presence check below is on the whole
        // string, not on individual entries.
        val urls = t.photoUrls
        val bannerPhoto = holder.getView<Banner<String, MomentPhotoAdapter>>(R.id.bannerPhoto)

        // 加载图片
        if (!TextUtils.isEmpty(t.photoUrls)) {
            bannerPhoto.visibility = View.VISIBLE
            holder.setVisible(R.id.ivDefaultPhoto, false)
            val photos = urls.split(",")

            val newList = ArrayList<String>()
            // Blank segments left by doubled or trailing commas are dropped. For example,
            // "a.jpg,,b.jpg," splits into ["a.jpg", "", "b.jpg", ""], and the filter keeps two
            // pages.
            val photoList:List<String> = photos.filter {
                it.isNotEmpty()
            }
            newList.addAll(photoList)
            bannerPhoto?.let { banner ->
                val mImgAdapter = MomentPhotoAdapter(newList)
                val indicator = CircleIndicator(holder.context)
                val indicatorSize = DisplayHelper.dip2px(6)
                // Only the bottom margin is set, which lifts the 6dp dots 15dp above the banner's
                // lower edge.
                val indicatorMargin = IndicatorConfig.Margins(0,0,0, DisplayHelper.dip2px(15))
                banner.apply {
                    setAdapter(mImgAdapter)
                    setIndicator(indicator)

                    //selected color 为白色
                    setIndicatorSelectedColor(Color.WHITE)
                    setIndicatorNormalColor(ResUtils.getColor(R.color.business_card_indicator_unselected))
                    setIndicatorWidth(indicatorSize, indicatorSize)
                    setIndicatorMargins(indicatorMargin)
                    // The index of the tapped page is forwarded to the detail screen as
                    // itemPosition.
                    setOnBannerListener { data, position ->
                        getMomentById(t.dynamicId,position)
                    }
                }
            }
        } else {
            // With no photos, a placeholder drawable stands in for the banner, and a tap opens the
            // moment with index 0.
            bannerPhoto.visibility = View.GONE
            holder.setVisible(R.id.ivDefaultPhoto, true)
            holder.setImageResource(
                R.id.ivDefaultPhoto,
                R.drawable.bg_only_text_chat_circle_msg
            )
            holder.getView<ImageView>(R.id.ivDefaultPhoto).setOnClickListener {
                getMomentById(t.dynamicId,0)
            }
        }
        // Types other than 1, 2 and 3 match no branch here, so none of these views are changed,
        // while getSummarySpannable treats such types as likes.
        when (t.chatCircleType) {
            1 -> {
                // Type 1 hides ivIcon and clears tvComment. tvTitle is hidden here and shown by
                // types 2 and 3.
                holder.setVisible(R.id.tvTitle, false)
                holder.setText(R.id.tvComment, "")
                holder.setVisible(R.id.ivIcon, false)
                holder.setText(R.id.tvMomentContent, "聊圈点赞")
                holder.setImageResource(R.id.ivType, R.drawable.ic_chat_circle_like_msg)
            }

            2 -> {
                holder.setVisible(R.id.tvTitle, true)
                holder.setText(R.id.tvMomentContent, "聊圈打赏")
                holder.setText(R.id.tvComment, "打赏你的礼物")
                holder.setVisible(R.id.ivIcon, true)
                val ivIcon = holder.getView<SVGAImageView>(R.id.ivIcon)
                // A gift with an svgPath plays as a looping SVGA animation in ivIcon; without one,
                // giftUrl is loaded into the same view as a still image.
                if(TextUtils.isEmpty(t.svgPath)){
                    ivIcon.load(t.giftUrl)
                }else{
                    GiftUtils.playSvgLoop(holder.context, ivIcon, t.svgPath){

                    }
                }

                holder.setImageResource(R.id.ivType, R.drawable.ic_chat_circle_gift_msg)
            }

            // Comment messages show the comment text itself in tvComment, the same field the
            // summary uses for type 3.
            3 -> {
                holder.setVisible(R.id.tvTitle, true)
                holder.setText(R.id.tvMomentContent, "聊圈评论")
                holder.setText(R.id.tvComment, t.comment)
                holder.setVisible(R.id.ivIcon, false)
                holder.setImageResource(R.id.ivType, R.drawable.ic_chat_circle_chat_msg)
            }

        }
    }

    /**
     * The request completes asynchronously. position is only forwarded as itemPosition, while the
     * details list always holds the single fetched moment at index 0.
     */
    protected fun getMomentById(userDynamicId:Long,position:Int){
        MomentRepository.getIns().getMomentById(
            userDynamicId,
            object : MoreResponseCallback<MomentItemResponse> {
                override fun onSuccess(response: MoreResponse<MomentItemResponse>) {
                    // A success code with null data and a non-success code both end in a toast of
                    // response.msg.
                    if (HttpCode.isSuccessCode(response.code)) {
                        if (response.data != null) {
                            val datas = ArrayList<MomentItemResponse>()
                            datas.add(response.data!!)
                            // The sticky post comes before navigation because EventBus keeps
                            // sticky events and delivers them to subscribers that register later,
                            // so a subscriber created by the opened screen still receives this
                            // list.
                            EventBus.getDefault().postSticky(
                                DetailDataTranslationEvent(
                                    datas
                                )
                            )
                            // detailsType 2, onlyOne true and isUserPage false are fixed for this
                            // entry point, and position 0 selects the only moment in details.
                            ARouter.getInstance().build("/moment/ChatCircleDetailsActivity")
                                .withParcelableArrayList("details", datas)
                                .withInt("detailsType", 2)
                                .withBoolean("onlyOne", true)
                                .withInt("position", 0)
                                .withBoolean("isUserPage", false)
                                .withInt("itemPosition", position)
                                .navigation()
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    } else {
                        ToastUtils.show(response.msg)
                    }
                }

                override fun onFail(response: MoreResponse<MomentItemResponse>) {

                }
            },
        )
    }

    /**
     * The message list uses this provider for a message only when its content is a
     * ChatCircleLikeMsg.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is ChatCircleLikeMsg
    }

    override fun getSummarySpannable(context: Context?, t: ChatCircleLikeMsg): Spannable {
        // The type picks a bracketed prefix. For example, type 3 with comment "nice" gives
        // "[聊圈评论]nice", and any type outside 1 to 3 reuses the like prefix with chatCircleContent.
        val content: String = when (t.chatCircleType) {
            1 -> "[聊圈点赞]"+t.chatCircleContent

            2 -> "[聊圈打赏]"+t.chatCircleContent

            3 -> "[聊圈评论]"+t.comment

            else -> "[聊圈点赞]"+t.chatCircleContent

        }
        return SpannableString(content)
    }

}
