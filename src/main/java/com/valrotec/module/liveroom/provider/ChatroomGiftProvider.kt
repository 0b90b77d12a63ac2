/*
 * Renders a chat-room gift message as one row: the sender's level image, an optional guard medal,
 * the sender's name, a "送 receiver gift" label, a gift image and the count. convert parses the
 * sender's extra JSON for level and guard type, builds the labels, and sets the text right away
 * with a transparent placeholder where the gift image will go. It then loads the gift image and
 * the medal asynchronously and rebuilds the text as each one arrives. The captured label variables
 * are shared by both callbacks, so whichever load finishes second also includes the other's image.
 */
package com.valrotec.module.liveroom.provider

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.LiveRoomLevelUtil
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.android.tl.common.util.extend.MyImgLabel
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.MyLabelClick
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage

import io.rong.imlib.model.MessageContent

/**
 * isFullReferrerRoom is only forwarded to setItemBackGround; it is nullable and defaults to false.
 */
class ChatroomGiftProvider(val isFullReferrerRoom: Boolean? = false) : ChatroomBaseMsgProvider<MessageContent>(){
    /**
     * item类型
     */
    override val itemViewType: Int
        get() = 4

    /**
     * 布局layout
     */
    override val layoutId: Int
        get() = R.layout.rv_chat_room_message_red_packet

    override fun convert(helper: BaseViewHolder, item: MessageContent) {
        super.convert(helper, item)
        // Any other content type returns here, so only the base binding runs and the send status
        // is not set.
        val message = item as? VoiceRoomGiftMessage ?: return
        val ll_text_content = helper.getView<View>(R.id.llTextContent)
        setItemBackGround(ll_text_content,isFullReferrerRoom)
        var userInfo = GsonHelper.fromJson(message.userInfo.extra, RcUserExtraInfo::class.java)
        // If the extra is missing or fails to parse, level and guard type fall back to 0, which
        // hides the level image and takes the branch without a medal.
        val level = userInfo?.expenseLevel ?: 0   //用户等级背景图
        val guardType = userInfo?.guardType ?: 0
        val contentText = helper.getView<TextView>(R.id.tvContent)
        // The message is stored as the TextView's tag so that late image callbacks can detect a
        // recycled view by identity and skip it.
        contentText.setTag(R.id.tvContent, message)
        val contentTextView = helper.getView<View>(R.id.llTextContent)
        // When no GiftBean can be read, everything else, including the send status at the end,
        // runs inside the let, so it is skipped.
        var giftBean: GiftBean? = MsgExtraUtil.convert(message, GiftBean::class.java)
        var levelLabel: MyImgLabel? = null
        var sendNameLabel: MyLabel? = null
        var sendGiftLabel: MyLabel? = null
        var sendNumLabel: MyLabel? = null
        var giftImageLabel: MyImgLabel? = null
        var medalLabel: MyImgLabel? = null

        giftBean?.let { gift ->
            val anonymous = (gift.anonymous == 1)
            // Anonymous gifts never show the level image, even when the level is above 0.
            if (level > 0 && !anonymous) {
                val bitmap = LiveRoomLevelUtil.instance.getLevelBitmap(context, level, UiUtils.dp2px(33f), UiUtils.dp2px(17f))
                bitmap?.let {
                    levelLabel = MyImgLabel(it)
                }
            }
            // For anonymous gifts the name comes from anonymousNick instead of getSendName.
            val name = if (anonymous) gift.anonymousNick + "：" else getSendName(message) + "："
            val giftLabelSpan = MyLabel(
                name,
                null,
                context.getColor(getGanderColor(message)),
                object : MyLabelClick {
                    override fun click() {
                        // The click re-parses the extra each time and passes the anonymous flag,
                        // so the callback can treat anonymous senders differently.
                        if (chatRoomMsgItemClickCallBack == null) return
                        val userInfo = GsonHelper.fromJson(message.userInfo.extra,
                            RcUserExtraInfo::class.java)
                        userInfo ?: return
                        chatRoomMsgItemClickCallBack?.nameClick(userInfo.valrotecUserId,
                            message.userInfo.name, gift.anonymous==1)
                    }
                })
            giftLabelSpan.title = " " + giftLabelSpan.title
            sendNameLabel = giftLabelSpan
            // The receiver name goes through StringUtils.getStringBytesNum with a limit of 10
            // before the gift name is appended.
            sendGiftLabel = MyLabel("送${StringUtils.getStringBytesNum(gift.receiverName, 10)} ${gift.giftName}"
                , color = Color.parseColor("#ffffff"))
            sendNumLabel = MyLabel("x${gift.giftCount}", color = Color.parseColor("#ffffff"))
            // Without a level image the text gets a 4dp top margin; with one, the margin is 0.
            if (levelLabel == null) {
                ViewHelper.setMarginTop(contentText, UiUtils.dp2px(4f))
            } else {
                ViewHelper.setMarginTop(contentText, 0)
            }
            //排版需要，填充item
            val giftLabelSpanLazy = lazy {
                val bitmap = LiveRoomLevelUtil.instance
                    .getBitmap(context,R.drawable.ic_base_transparent, UiUtils.dp2px(76f), UiUtils.dp2px(17f))
                 return@lazy bitmap?.let {
                    MyImgLabel(it)
                }
            }
            // A positive guard type adds a leading spanLabel and the synchronous medal span before
            // the name.
            if (guardType > 0) {
                    contentText.setMySpannable(
                    levelLabel,
                    spanLabel,
                    getMedalLabelSpan(guardType),
                    sendNameLabel,
                    sendGiftLabel,
                    spanLabel,
                    giftLabelSpanLazy.value,
                    sendNumLabel)
            } else {
                contentText.setMySpannable(
                    levelLabel,
                    sendNameLabel,
                    sendGiftLabel,
                    spanLabel,
                    giftLabelSpanLazy.value,
                    sendNumLabel)
            }

            // Once the gift image arrives, it replaces the placeholder. medalLabel is whatever the
            // medal callback has set by then, and may still be null.
            loadImageLabel(context, gift.imgPath, 17f, 17f) {
                if (it != null && contentText.getTag(R.id.tvContent) === message) {
                    ViewHelper.setMarginTop(contentText, 0)
                    giftImageLabel = it
                    contentText.setMySpannable(
                        levelLabel,
                        spanLabel,
                        medalLabel,
                        sendNameLabel,
                        sendGiftLabel,
                        spanLabel,
                        giftImageLabel,
                        sendNumLabel)
                }
            }
            // The lookup runs even for guard type 0; if it returns null, no medal is loaded.
            val guardSettingItem = ConfigManager.getGuardSettingByType(guardType)
            if (guardSettingItem != null){
                loadImageLabel(context, guardSettingItem.imgPathOfMedal,
                    getMedalLabelSpanWidth(guardType), 17f) {
                    if (it != null && contentText.getTag(R.id.tvContent) === message) {
                        ViewHelper.setMarginTop(contentText, 0)
                        medalLabel = it
                        contentText.setMySpannable(
                            levelLabel,
                            spanLabel,
                            medalLabel,
                            sendNameLabel,
                            sendGiftLabel,
                            spanLabel,
                            giftImageLabel,
                            sendNumLabel)
                    }
                }
            }
            // Only non-anonymous gifts forward the long press, and the handler always returns
            // true, so the event is consumed either way.
            contentTextView.setOnLongClickListener {
                if (gift.anonymous==0){
                    var userInfo = GsonHelper.fromJson(message.userInfo.extra, RcUserExtraInfo::class.java)
                    if(userInfo==null){
                        return@setOnLongClickListener true
                    }
                    // A null sender name is passed as an empty string.
                    chatRoomMsgItemClickCallBack?.onLongClick(userInfo.valrotecUserId,message.userInfo?.name ?: "",userInfo.sex)
                }

                true
            }
        }

        //发送状态
        setMsgStatus(helper, message.sentStatus)
    }
}
