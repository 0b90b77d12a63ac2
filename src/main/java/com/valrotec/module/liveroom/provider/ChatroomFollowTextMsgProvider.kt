/*
 * Renders a chat-room "follow" notice as one blue styled line, and it only acts when the item is a
 * ChatRoomFollowMessage. Level and guard type come from the JSON in userInfo.extra. The text is
 * built as badge, medal placeholder, nickname and the message's own content. Like the entry
 * provider, it replaces the placeholder medal once the image loads asynchronously, but only if the
 * row's tag still holds this message. Unlike that provider, it always sets the text and shows the
 * real send status.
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
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatRoomFollowMessage
import io.rong.imlib.model.MessageContent

class ChatroomFollowTextMsgProvider(val isFullReferrerRoom: Boolean? = false) :
    ChatroomBaseMsgProvider<MessageContent>() {

    override val layoutId: Int get() = R.layout.rv_chat_room_text_message_normal
    override fun convert(helper: BaseViewHolder, item: MessageContent) {
        if (item is ChatRoomFollowMessage) {
            // Setting the whole TextView to the blue colour covers any span that has no colour of
            // its own.
            helper.setTextColor(R.id.tvContent, Color.parseColor("#2E6BE5"))
            setItemBackGround(helper.getView(R.id.llTextContent), isFullReferrerRoom)
            // A null parse gives level 0 and guard type 0, so the line is just the name and
            // content.
            val extraInfo =
                GsonHelper.fromJson(item.userInfo.extra, RcUserExtraInfo::class.java)
            //徽章等级
            val userLevel = extraInfo?.expenseLevel ?: 0
            //守护等级
            val medalType = extraInfo?.guardType ?: 0
            val isAnonymous = checkIsAnonymous(item)

            val nameLabel = getNickNameLabel(item, false)

            // The safe calls skip the prefix when the label is null; otherwise a space is added so
            // the name sits apart from the label before it.
            nameLabel?.title = " " + nameLabel?.title
            // The message's own content is shown in place of a fixed phrase, in the same blue as
            // the view.
            val contentLabel = MyLabel(
                item.content,
                color = Color.parseColor("#2E6BE5")
            )

            // The badge is skipped for anonymous senders or level 0, and dropped if the 33x17 dp
            // bitmap can't be built.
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

            val tvContent = helper.getView<TextView>(R.id.tvContent)
            // With no badge the text gets a 4 dp top margin; with a badge the margin is 0.
            if (userLevelLabel == null) {
                ViewHelper.setMarginTop(tvContent, UiUtils.dp2px(4f))
            } else {
                ViewHelper.setMarginTop(tvContent, 0)
            }

            // A positive guard type draws a placeholder medal right away, so the row keeps its
            // layout while the image loads.
            if (medalType > 0) {
                //设置守护图标
                tvContent.setMySpannable(
                    userLevelLabel,
                    spanLabel,
                    getMedalLabelSpan(medalType),
                    nameLabel,
                    contentLabel
                )
            } else {
                tvContent.setMySpannable(
                    userLevelLabel,
                    nameLabel,
                    contentLabel
                )
            }

            // The tag binds this row to this exact message; the callback below compares it by
            // reference.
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
                            contentLabel
                        )
                    }
                }
            }

            tvContent.setOnLongClickListener {
                // Only non-anonymous senders trigger the long-press callback, and it needs the
                // extra to parse so it can supply the user id and sex.
                if (item.anonymous == 0) {
                    val extraInfo =
                        GsonHelper.fromJson(item.userInfo.extra, RcUserExtraInfo::class.java)
                    if (extraInfo != null) {
                        chatRoomMsgItemClickCallBack?.onLongClick(
                            extraInfo.valrotecUserId,
                            item.userInfo?.name ?: "",
                            extraInfo.sex
                        )
                    }
                }
                // The press is always consumed, even when no callback runs.
                return@setOnLongClickListener true
            }

            // Unlike entry notices, follow messages show their real sent status.
            setMsgStatus(helper, item.sentStatus)
        }
    }

    /**
     * View type 6 tells this layout apart from the entry provider's type 5.
     */
    override val itemViewType: Int get() {
        return 6
    }

}
