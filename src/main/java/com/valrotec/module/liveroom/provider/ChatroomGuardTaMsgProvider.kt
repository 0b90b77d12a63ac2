/*
 * Renders a guard notice chat message as one styled line: an optional level badge, a medal span
 * when the sender has a guard type, the sender's nickname, an optional target pair, and a fixed
 * phrase picked by the notice's guard type. The sender's level and guard type come from JSON extra
 * info in the message's user info, and default to 0 when absent. The line is drawn at once, then
 * redrawn if the medal image for the guard setting loads. A view tag makes the code drop image
 * results that arrive after the holder shows another item.
 */
package com.valrotec.module.liveroom.provider

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.util.LiveRoomLevelUtil
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl.common.util.extend.MyImgLabel
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.MyLabelClick
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomShowGuardNoticeMessage

import io.rong.imlib.model.MessageContent

class ChatroomGuardTaMsgProvider(val isFullReferrerRoom: Boolean? = false) :
    ChatroomBaseMsgProvider<MessageContent>() {
    override val layoutId: Int get() = R.layout.rv_chat_room_text_message_normal
    override val itemViewType: Int get() = ChatroomMessageAdapter.GUARD_TA

    override fun convert(helper: BaseViewHolder, item: MessageContent) {
        // Items that are not guard notices return here before any view is touched, so the recycled
        // views keep their earlier content.
        val data = item as? ChatroomShowGuardNoticeMessage ?: return
        setItemBackGround(helper.getView(R.id.llTextContent), isFullReferrerRoom)
        val extraInfo =
            data.userInfo?.extra?.let { GsonHelper.fromJson(it, RcUserExtraInfo::class.java) }
        // Missing user info, extra or fields give 0, which later hides both the level badge and
        // the medal span.
        val expenseLevel = extraInfo?.expenseLevel ?: 0
        val guardType = extraInfo?.guardType ?: 0
        val nickNameLabel = getNickNameLabel(data, false)
        val isAnonymous = checkIsAnonymous(data)
        // The leading space sets the nickname apart from the badge or medal before it. It changes
        // the label object returned by getNickNameLabel.
        nickNameLabel.title = " " + nickNameLabel.title
        val wordLabel: MyLabel?
        val nicknameLabel: MyLabel?
        // Types 4 and 5 are site-wide privileges and have no guarded target user
        if (data.tlGuardType == 4 || data.tlGuardType == 5) {
            wordLabel = null
            nicknameLabel = null

        } else {
            wordLabel = MyLabel("为", null, Color.parseColor("#ffffff"), null)
            // The target's name is coloured by the target's gender, but its click passes the
            // anonymity of the whole message along with the target's id and name.
            nicknameLabel = MyLabel(data.tlGuardWhomNickname,
                null,
                context.getColor(getColorByGender(data.tlGuardWhomSex)),
                object : MyLabelClick {
                    override fun click() {
                        chatRoomMsgItemClickCallBack?.nameClick(
                            item.tlGuardWhomUserId,
                            item.tlGuardWhomNickname,
                            checkIsAnonymous(item)
                        )
                    }
                })
        }

        // For example, tlGuardType 2 picks the second phrase; any value outside 1 to 5 gives an
        // empty phrase label.
        val guardTypeMsg = when (data.tlGuardType) {
            1 -> {
                "点亮了守护灯牌"
            }
            2 -> {
                "点亮了大哥守护灯牌"
            }
            3 -> {
                "点亮了女神守护灯牌"
            }
            4 -> {
                "开通了全网大哥大特权"
            }
            5 -> {
                "开通了全网大姐大特权"
            }
            else -> ""
        }
        val contentWordLabel = MyLabel(guardTypeMsg, null, Color.parseColor("#ffffff"), null)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        // The badge is built only for a positive level on a message that is not anonymous, at 33
        // by 17 dp; a null bitmap also leaves it null.
        val mContentLabel =
            if (expenseLevel > 0 && !isAnonymous) LiveRoomLevelUtil.instance
                .getLevelBitmap(
                    context,
                    expenseLevel,
                    UiUtils.dp2px(33f),
                    UiUtils.dp2px(17f)
                )?.run { MyImgLabel(this) } else {
                null
            }
        // With no badge the text gets a 4 dp top margin; with a badge the margin is 0.
        if (mContentLabel == null) {
            ViewHelper.setMarginTop(tvContent, UiUtils.dp2px(4f))
        } else {
            ViewHelper.setMarginTop(tvContent, 0)
        }
        // A positive guard type inserts spanLabel and a local medal span between the badge and the
        // nickname; otherwise the line starts with the badge and then the nickname.
        if (guardType > 0) {
            tvContent.setMySpannable(
                mContentLabel,
                spanLabel,
                getMedalLabelSpan(guardType),
                nickNameLabel,
                wordLabel,
                nicknameLabel,
                contentWordLabel
            )
        } else
            tvContent.setMySpannable(
                mContentLabel,
                nickNameLabel,
                wordLabel,
                nicknameLabel,
                contentWordLabel
            )

        // The sender is reported only when anonymous is 0 and the extra JSON parses to a non-null
        // object. Returning true consumes the long press.
        tvContent.setOnLongClickListener {
            if (data.anonymous == 0) {
                val extraInfo =
                    item.userInfo?.extra?.let { GsonHelper.fromJson(it, RcUserExtraInfo::class.java) }
                extraInfo?.let {
                    chatRoomMsgItemClickCallBack?.onLongClick(
                        it.valrotecUserId,
                        item.userInfo?.name ?: "",
                        extraInfo.sex
                    )
                }
            }
            true
        }

        setMsgStatus(helper, data.sentStatus)
        // When the medal image loads, the text is redrawn with it in place of the local medal span
        // and with no top margin. A late redraw is skipped once the holder shows another item.
        tvContent.setTag(R.id.tvContent, data)
        // The image is requested only when a guard setting exists for this guard type, at the
        // width given by getMedalLabelSpanWidth and a height of 17.
        ConfigManager.getGuardSettingByType(guardType)?.apply {
            loadImageLabel(
                context, imgPathOfMedal, getMedalLabelSpanWidth(guardType), 17f
            ) {
                // The callback redraws only for a non-null image while the view's tag is still
                // this same data object, compared by identity. The loaded image then takes the
                // place of the local medal span.
                it?.takeIf { tvContent.getTag(R.id.tvContent) === data }?.run {
                    ViewHelper.setMarginTop(tvContent, 0)
                    tvContent.setMySpannable(
                        mContentLabel,
                        spanLabel,
                        it,
                        nickNameLabel,
                        wordLabel,
                        nicknameLabel,
                        contentWordLabel)
                }
            }
        }
    }
}
