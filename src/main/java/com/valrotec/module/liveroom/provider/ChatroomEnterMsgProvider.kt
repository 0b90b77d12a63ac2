/*
 * Renders a chat-room "user entered" notice as one styled line, and it only acts when the item is
 * a ChatroomEnterMessage. Sender data comes from the JSON in userInfo.extra and the message's own
 * extra payload. The line is an optional level badge, an optional guard medal, the nickname and an
 * arrival phrase, all passed to setMySpannable. A placeholder medal is drawn first. The real medal
 * image is loaded asynchronously and applied only if the view is still bound to the same message,
 * which keeps recycled rows from showing another message's medal.
 */
package com.valrotec.module.liveroom.provider

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.LiveRoomLevelUtil
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.extend.MyImgLabel
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.EnterBean
import com.valrotec.module.liveroom.message.ChatroomEnterMessage
import io.rong.imlib.model.MessageContent

/**
 * isFullReferrerRoom is only forwarded to setItemBackGround, which picks the row background.
 */
class ChatroomEnterMsgProvider(val isFullReferrerRoom: Boolean? = false) :
    ChatroomBaseMsgProvider<MessageContent>() {

    override val layoutId: Int get() = R.layout.rv_chat_room_text_message_normal

    override fun convert(helper: BaseViewHolder, item: MessageContent) {
        if (item is ChatroomEnterMessage) {
            setItemBackGround(helper.getView(R.id.llTextContent), isFullReferrerRoom)
            val tvContent = helper.getView<TextView>(R.id.tvContent)
            // A missing or unparsable extra yields null, so the level and guard type both fall
            // back to 0, which means no badge and no medal.
            val extraInfo =
                GsonHelper.fromJson(item.userInfo.extra, RcUserExtraInfo::class.java)
            val userLevel = extraInfo?.expenseLevel ?: 0

            val medalType = extraInfo?.guardType ?: 0
            val isAnonymous = checkIsAnonymous(item)

            //用户等级
            val userLevelLabel = if (userLevel > 0 && !isAnonymous) {
                val bitmap = LiveRoomLevelUtil.instance.getLevelBitmap(
                    context,
                    userLevel,
                    UiUtils.dp2px(33f),
                    UiUtils.dp2px(17f)
                )
                if (bitmap != null) {
                    MyImgLabel(bitmap)
                } else null
            } else null

            val nameLabel = getNickNameLabel(item, false)

            // The leading space separates the name from whatever label comes before it in the
            // span.
            val nickName = " " + nameLabel.title
            nameLabel.title = nickName
            // Guard types 1 to 5 each get their own arrival phrase; 0, or any unknown type, gets
            // the generic one.
            val enterType = when (medalType) {
                1 -> "守护粉丝驾到"
                2 -> "守护大哥驾到"
                3 -> "守护女神驾到"
                4 -> "全网大哥大驾到"
                5 -> "全网大姐大驾到"
                else -> "来了"
            }
            val enterLabel =
                MyLabel(
                    enterType,
                    color = Color.WHITE
                )
            // The line is only composed when the message's extra payload converts to an EnterBean;
            // if it doesn't, the text isn't set here, and only the medal callback below can set
            // it.
            val content = MsgExtraUtil.convert(item, EnterBean::class.java)
            content?.apply {
                // Without a level badge the text is pushed down 4 dp, presumably to line up with
                // rows that do have one.
                if (userLevelLabel == null) {
                    ViewHelper.setMarginTop(tvContent, UiUtils.dp2px(4f))
                } else {
                    ViewHelper.setMarginTop(tvContent, 0)
                }
                if (medalType > 0) {
                    //设置守护图标
                    tvContent.setMySpannable(
                        userLevelLabel,
                        spanLabel,
                        getMedalLabelSpan(medalType),
                        nameLabel,
                        enterLabel
                    )
                } else {
                    tvContent.setMySpannable(
                        userLevelLabel,
                        nameLabel,
                        enterLabel
                    )
                }
            }

            // The message is stored as a tag so the async callback can check by identity that this
            // row still shows this item before it draws.
            tvContent.setTag(R.id.tvContent, item)
            //获取守护图标
            ConfigManager.getGuardSettingByType(medalType)?.let {
                loadImageLabel(
                    context,
                    it.imgPathOfMedal,
                    getMedalLabelSpanWidth(medalType),
                    17f
                ) { imgLabel ->
                    imgLabel?.takeIf { tvContent.getTag(R.id.tvContent) === item }?.let {
                        ViewHelper.setMarginTop(tvContent, 0)
                        tvContent.setMySpannable(
                            userLevelLabel,
                            spanLabel,
                            it,
                            nameLabel,
                            enterLabel
                        )
                    }
                }
            }

            tvContent.setOnLongClickListener {
                // Long press does nothing for anonymous messages. It re-parses the extra because
                // the user id and sex come from RcUserExtraInfo.
                if (item.anonymous == 0) {
                    val extraContent = item as ChatroomEnterMessage
                    val extraInfo =
                        GsonHelper.fromJson(extraContent.userInfo.extra, RcUserExtraInfo::class.java)
                    if (extraInfo != null) {
                        // A null sender name is passed as an empty string.
                        chatRoomMsgItemClickCallBack?.onLongClick(extraInfo.valrotecUserId, extraContent.userInfo?.name ?: "", extraInfo.sex)
                    }
                }
                // Returning true consumes the press, so no click or other long-press handler runs
                // after it.
                return@setOnLongClickListener true
            }

            // Entry notices never show a send-state icon.
            ViewHelper.setVisible(helper.getView(R.id.ivSendState), false)
        }
    }

    /**
     * View type 5 separates this layout from the other chat-room providers in the adapter.
     */
    override val itemViewType: Int get() {
        return 5
    }
}
