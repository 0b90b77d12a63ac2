/*
 * Renders a chat-room row announcing that a user claimed a red packet, as one spannable line in
 * tvContent: an optional level badge, a guard medal, the nickname, the claim text, a coin icon and
 * the amount. convert reads the level and guard type from the sender's extra JSON and builds each
 * label. When a guard type is set, it draws the line at once with a placeholder medal span. It
 * then starts an asynchronous medal image load whose callback redraws the line only if the view's
 * tag still holds this same message, so the tag has to be set before that load begins.
 */
package com.valrotec.module.liveroom.provider

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.LiveRoomLevelUtil
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.extend.MyImgLabel
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomRedPacketReceivedMessage
import io.rong.imlib.model.MessageContent

/**
 * 房间-收到红包类消息样式
 */
class ChatroomRedPacketReceivedMsgProvider(val isFullReferrerRoom: Boolean? = false) :
    ChatroomBaseMsgProvider<MessageContent>() {

    /**
     * View type 8 separates this row from the other providers sharing the list; text messages, for
     * example, use 2.
     */
    override val itemViewType: Int get() {
        return 8
    }

    override val layoutId: Int get() {
        return R.layout.rv_chat_room_message_red_packet
    }

    override fun convert(helper: BaseViewHolder, item: MessageContent) {
        // Items of any other message type are left unbound, so the row keeps whatever it showed
        // before.
        val content: ChatroomRedPacketReceivedMessage = item as? ChatroomRedPacketReceivedMessage ?: return

        val tvContent = helper.getView<TextView>(R.id.tvContent)
        // Tags the view with this exact message object; the medal callback below compares by
        // identity to detect that the holder was rebound in the meantime.
        tvContent.setTag(R.id.tvContent, content)
        setItemBackGround(helper.getView(R.id.llTextContent), isFullReferrerRoom)

        // If the extra JSON yields null, level and guard type stay 0, which drops the level badge
        // and the placeholder medal span.
        val userExtraInfo = GsonHelper.fromJson(content.userInfo.extra, RcUserExtraInfo::class.java)

        var parseLevel = 0 // 骑士等级
        var guardType = 0 // 守护类型
        userExtraInfo?.let {
            parseLevel = it.expenseLevel
            guardType = it.guardType
        }

        // 用户名称
        val nickNameLabel = getNickNameLabel(content, false)
        // The leading space keeps a gap between the nickname and whatever label precedes it in the
        // span.
        nickNameLabel.title = " " + nickNameLabel.title


        val receivedName = StringUtils.getStringBytesNum(content.redPacketSendName, 16)
        // 领取了 xx的红包
        val contentLabel = MyLabel("领取了 $receivedName 的红包 ", color = Color.parseColor("#ffffff"))

        // 钱币图标
        var redPacketBitmapLabel: MyImgLabel? = null
        // A 13dp square coin; if the bitmap comes back null the label stays null and is passed as
        // null to setMySpannable.
        val redPacketBitmap = LiveRoomLevelUtil.instance.getBitmap(
            context,
            R.drawable.ic_referrer_coin,
            UiUtils.dp2px(13f),
            UiUtils.dp2px(13f)
        )
        redPacketBitmap?.let { bitmap ->
            redPacketBitmapLabel = MyImgLabel(
                bitmap
            )
        }

        // 红包金额
        val contentRedPacketLabel = MyLabel(" ${content.redPacketMoney}", color = Color.parseColor("#ffffff"))


        // 等级标签-图片
        var levelLabel: MyImgLabel? = null
        // The 33x17dp level badge appears only for a positive level whose bitmap loads.
        if (parseLevel > 0) {
            val levelBitmap = LiveRoomLevelUtil.instance.getLevelBitmap(
                context,
                parseLevel,
                width = UiUtils.dp2px(33f),
                height = UiUtils.dp2px(17f)
            )
            levelBitmap?.let { bitmap ->
                levelLabel = MyImgLabel(
                    bitmap
                )
            }
        }

        // Rows without a level badge get a 4dp top margin; with the 17dp badge the margin is 0.
        if (levelLabel == null) {
            ViewHelper.setMarginTop(tvContent, UiUtils.dp2px(4f))
        } else {
            ViewHelper.setMarginTop(tvContent, 0)
        }

        // With a guard type, a placeholder from getMedalLabelSpan sits between spanLabel and the
        // nickname until the real medal image arrives.
        if (guardType > 0) {
            tvContent.setMySpannable(
                levelLabel,
                spanLabel,
                getMedalLabelSpan(guardType),
                nickNameLabel,
                contentLabel,
                redPacketBitmapLabel,
                contentRedPacketLabel
            )
        } else {
            tvContent.setMySpannable(
                levelLabel,
                nickNameLabel,
                contentLabel,
                redPacketBitmapLabel,
                contentRedPacketLabel
            )
        }

        // 查询守护勋章并添加到昵称前
        ConfigManager.getGuardSettingByType(guardType)?.let { guardSetting ->
            loadImageLabel(
                context,
                guardSetting.imgPathOfMedal,
                widthDp = getMedalLabelSpanWidth(guardType),
                heightDp = 17f
            ) { guardMedalLabel ->
                guardMedalLabel?.takeIf { tvContent.getTag(R.id.tvContent) === content }?.let {
                    // The loaded medal forces a zero top margin even when no level badge is drawn.
                    ViewHelper.setMarginTop(tvContent, 0)
                    // Same order as the guard branch above, with the loaded medal in place of the
                    // placeholder.
                    tvContent.setMySpannable(
                        levelLabel,
                        spanLabel,
                        it,
                        nickNameLabel,
                        contentLabel,
                        redPacketBitmapLabel,
                        contentRedPacketLabel
                    )
                }
            }
        }

        // Reports the sender only for non-anonymous messages, yet returns true in every case, so
        // the long press is always consumed.
        tvContent.setOnLongClickListener {
            if (content.anonymous == 0) {
                val message = item as ChatroomRedPacketReceivedMessage
                // Re-parses the extra JSON at press time; a null result reports nothing.
                GsonHelper.fromJson(message.userInfo.extra, RcUserExtraInfo::class.java)?.let {
                    chatRoomMsgItemClickCallBack?.onLongClick(
                        it.valrotecUserId,
                        message.userInfo?.name ?: "",
                        it.sex
                    )
                }
            }
            true
        }

        setMsgStatus(helper, content.sentStatus)
    }

}
