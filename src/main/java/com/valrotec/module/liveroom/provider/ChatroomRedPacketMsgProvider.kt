/*
 * Builds the chat-room row for red-packet messages as one spannable line: optional level badge,
 * optional guard medal, nickname, content in white and a red-packet icon. Level and guard type
 * come from the sender's extra JSON and default to 0 when it is missing. The medal image loads
 * asynchronously and is applied only if the view still holds the same item, checked through the
 * view tag. A long press on a non-anonymous message reports the sender to the shared callback.
 */
package com.valrotec.module.liveroom.provider

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.LiveRoomLevelUtil
import com.valrotec.android.tl.common.util.UiUtils.dp2px
import com.valrotec.android.tl.common.util.ViewHelper.setMarginTop
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.android.tl.common.util.extend.MyImgLabel
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomRedPacketMessage

import io.rong.imlib.model.MessageContent

class ChatroomRedPacketMsgProvider(val isFullReferrerRoom: Boolean? = false) : ChatroomBaseMsgProvider<MessageContent>() {
    override val itemViewType: Int get() {
        return 7
    }

    override val layoutId: Int get() {
        return R.layout.rv_chat_room_message_red_packet
    }

    override fun convert(helper: BaseViewHolder, item: MessageContent) {
        val data = item as? ChatroomRedPacketMessage ?: return
        setItemBackGround(helper.getView(R.id.llTextContent), isFullReferrerRoom)
        val extra = GsonHelper.fromJson(data.userInfo.extra, RcUserExtraInfo::class.java)
        var expendLevel = extra?.expenseLevel ?: 0
        var guardType = extra?.guardType ?: 0
        //对方昵称
        val nickNameEntity = getNickNameLabel(data, false)
        // The leading space separates the nickname from the badge or medal placed before it.
        nickNameEntity.title = " " + nickNameEntity.title

        val amountEntity = data.content?.let {
            val colorValue = Color.parseColor("#ffffff")
            MyLabel(it, null, colorValue, null)
        }
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        var levelIconBit: MyImgLabel? = null
        // A level of 0, including when extra could not be parsed, gives no badge; a null bitmap
        // also leaves levelIconBit null.
        if (expendLevel > 0) {
            val bitmap = LiveRoomLevelUtil.instance
                .getLevelBitmap(
                    context,
                    expendLevel, dp2px(33f),
                    dp2px(17f)
                )
            bitmap?.let {
                levelIconBit = MyImgLabel(it)
            }
        }
        val iconBit = LiveRoomLevelUtil.instance.getBitmap(
            context,
            R.drawable.ic_live_room_msg_repacket,
            dp2px(33f),
            dp2px(17f)
        )
        val giftIcon = iconBit?.let {
            MyImgLabel(it)
        }


        // Without a level badge the text gets a 4dp top margin; with one, or once a medal image
        // arrives, the margin is 0.
        if (levelIconBit == null)
            setMarginTop(tvContent, dp2px(4f))
        else setMarginTop(tvContent, 0)

        if (guardType > 0) {
            val imgLabel = getMedalLabelSpan(guardType)
            tvContent.setMySpannable(levelIconBit, spanLabel, imgLabel as MyLabel, nickNameEntity, amountEntity, giftIcon)
        } else {
            tvContent.setMySpannable(levelIconBit, nickNameEntity, amountEntity, giftIcon)
        }
        // Tagging the view with this item lets the asynchronous callback below detect that the
        // view was rebound to another message.
        tvContent.setTag(R.id.tvContent, item)
        ConfigManager.getGuardSettingByType(guardType)?.apply {
            val span = getMedalLabelSpanWidth(guardType)
            loadImageLabel(context, imgPathOfMedal, span, 17f) {
                // The reference check drops a late image when the row has scrolled and now shows a
                // different message, so it is not painted onto the wrong row.
                it?.takeIf { tvContent.getTag(R.id.tvContent) === item }?.let {
                    setMarginTop(tvContent, 0)
                    tvContent.setMySpannable(levelIconBit, spanLabel, it, nickNameEntity, amountEntity, giftIcon)
                }
            }
        }

        // Only anonymous == 0 triggers the callback; returning true consumes the long press either
        // way.
        tvContent.setOnLongClickListener { view ->
            if ((item as ChatroomRedPacketMessage).anonymous == 0) {
                (item as? ChatroomRedPacketMessage)?.userInfo?.extra?.apply {
                    val bean = GsonHelper.fromJson(this, RcUserExtraInfo::class.java)
                    bean?.apply {
                        chatRoomMsgItemClickCallBack?.onLongClick(valrotecUserId, item.userInfo?.name ?: "",sex)
                    }
                }
            }

            true
        }
        setMsgStatus(helper, data.sentStatus)

    }

}
