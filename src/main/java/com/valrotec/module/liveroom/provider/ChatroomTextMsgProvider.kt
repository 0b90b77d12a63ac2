/*
 * Renders a plain chat-room text message as one spannable line: an optional level badge, a guard
 * medal, the nickname, an optional mention split out of the body, and the remaining text. convert
 * reads the level and guard type from the sender's extra JSON and separates the first mention from
 * the body. It draws the line, using a placeholder medal when a guard type is set, and wires the
 * long-press handler. It tags the view with the message just before starting the asynchronous
 * medal load, whose callback redraws only while that tag still matches.
 */
package com.valrotec.module.liveroom.provider

import android.graphics.Color
import android.text.TextUtils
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
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import io.rong.imlib.model.MessageContent

class ChatroomTextMsgProvider(val isFullReferrerRoom: Boolean? = false) :
    ChatroomBaseMsgProvider<MessageContent>() {

    /**
     * View type 2 identifies this layout among the providers sharing the list.
     */
    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.rv_chat_room_text_message_normal
    }

    override fun convert(helper: BaseViewHolder, item: MessageContent) {

        // Other message types leave the row unbound and showing its previous content.
        val content: ChatroomTextMessage = item as? ChatroomTextMessage ?: return

        setItemBackGround(helper.getView(R.id.llTextContent), isFullReferrerRoom)

        val userExtraInfo = GsonHelper.fromJson(content.userInfo.extra, RcUserExtraInfo::class.java)

        var parseLevel = 0 // 骑士等级
        var guardType = 0 // 守护类型
        userExtraInfo?.let {
            parseLevel = it.expenseLevel
            guardType = it.guardType
        }

        // 用户名称
        val nickNameLabel = getNickNameLabel(content)

        // Used only to hide the level badge; the medal path below does not check it.
        val isAnonymous = checkIsAnonymous(content)

        // 在 nickNameLabel 前增加一个空格
        nickNameLabel.title = " " + nickNameLabel.title

        var atPrefix: String? = null
        var atUserId: String? = null
        var atUserName: String? = null
        var atUserSex: Int? = null
        var contentStr = content.content

        // Only the first mention target is used; a null or empty list yields no mention.
        val atTarget = content.atTargets?.let { listAt ->
            if (listAt.isEmpty()) {
                null
            } else {
                listAt[0]
            }
        }

        // A target with an empty mentionedUserId is ignored, so the body stays untouched and no
        // name is shown.
        if (atTarget != null && !TextUtils.isEmpty(atTarget.mentionedUserId)) {
            // 有@ 对象
            atUserName = "@${atTarget.mentionedName}"
            atUserId = atTarget.mentionedUserId
            atUserSex = atTarget.mentionedSex
        }

        if (!TextUtils.isEmpty(atUserName)) {
            if (!TextUtils.isEmpty(contentStr)) {
                // Case-sensitive search for the "@name" text in the body. For example, body "hi
                // @Tom how" with "@Tom" gives index 3, so atPrefix becomes "hi " and the body "
                // how". At index 0 only the name is stripped. When the name is not found (-1), the
                // body stays whole and the mention label still shows before it.
                val index = contentStr.indexOf(atUserName!!, 0, false)
                if (index == 0) {
                    contentStr = contentStr.substring(atUserName.length, contentStr.length)
                } else if (0 < index) {
                    atPrefix = contentStr.substring(0, index)
                    contentStr = contentStr.substring(index + atUserName.length)
                }
            }
        }

        // Always built; with no mention its title is empty. Its colour follows the mentioned
        // user's sex, defaulting to 0, and a tap reports the mentioned id and "@name", or empty
        // strings.
        val atLabel = MyLabel(
            atUserName ?: "",
            color = context.getColor(getColorByGender(atUserSex ?: 0)),
            myLabelClick = object : MyLabelClick {
                override fun click() {
                    chatRoomMsgItemClickCallBack?.onAtUserClick(atUserId ?: "", atUserName ?: "")
                }

            })

        var atPrefixLabel: MyLabel? = null
        atPrefix?.let {
            atPrefixLabel = MyLabel(it, color = Color.parseColor("#ffffff"))
        }

        val contentLabel = MyLabel(contentStr, color = Color.parseColor("#ffffff"))


        val tvContent = helper.getView<TextView>(R.id.tvContent)
        // 等级标签-图片
        var levelLabel: MyImgLabel? = null

        // The level badge needs a positive level, a non-anonymous sender and a loaded bitmap.
        if (parseLevel > 0 && !isAnonymous) {
            val levelBitmap = LiveRoomLevelUtil.instance.getLevelBitmap(
                context,
                parseLevel,
                width = UiUtils.dp2px(33f),
                height = UiUtils.dp2px(17f)
            )
            levelBitmap?.let { bitmap ->
                levelLabel = MyImgLabel(bitmap)
            }
        }

        // 4dp top margin when there is no badge, 0 when the 17dp badge is drawn.
        if (levelLabel == null) {
            ViewHelper.setMarginTop(tvContent, UiUtils.dp2px(4f))
        } else {
            ViewHelper.setMarginTop(tvContent, 0)
        }


        // The prefix, the mention label and the rest of the body rebuild the original sentence
        // around the coloured name. The medal placeholder sits between spanLabel and the nickname.
        if (guardType > 0) {
            tvContent.setMySpannable(
                levelLabel,
                spanLabel,
                getMedalLabelSpan(guardType),
                nickNameLabel,
                atPrefixLabel,
                atLabel,
                contentLabel
            )
        } else {
            tvContent.setMySpannable(
                levelLabel,
                nickNameLabel,
                atPrefixLabel,
                atLabel,
                contentLabel
            )
        }

        // Only non-anonymous messages report the sender, but the press is consumed in every case
        // by returning true.
        tvContent.setOnLongClickListener {
            if (content.anonymous == 0) {
                val message = item as ChatroomTextMessage
                // The extra JSON is parsed again at press time; a null result reports nothing.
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
        // Set before the medal load starts so that the callback's identity check passes for this
        // binding; a later bind replaces the tag and silences this callback.
        tvContent.setTag(R.id.tvContent, content)

        // 查询守护勋章并添加到昵称前
        ConfigManager.getGuardSettingByType(guardType)?.let { guardSetting ->
            loadImageLabel(
                context,
                guardSetting.imgPathOfMedal,
                widthDp = getMedalLabelSpanWidth(guardType),
                heightDp = 17f
            ) { guardMedalLabel ->
                guardMedalLabel?.takeIf { tvContent.getTag(R.id.tvContent) === content }?.let {
                    // This callback may run after the holder is reused for another item, so it
                    // only applies while the view still shows this message.
                    ViewHelper.setMarginTop(tvContent, 0)
                    // Same label order as the guard branch above, with the loaded medal replacing
                    // the placeholder.
                    tvContent.setMySpannable(
                        levelLabel,
                        spanLabel,
                        it,
                        nickNameLabel,
                        atPrefixLabel,
                        atLabel,
                        contentLabel
                    )
                }
            }
        }
    }

}
