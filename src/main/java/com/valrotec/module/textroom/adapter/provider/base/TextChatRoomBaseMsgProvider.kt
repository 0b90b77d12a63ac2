/*
 * Binds the parts shared by every chat-room message row in a BaseItemProvider-based list: the
 * sender's avatar, nickname with a profile line and role badge, send status, a sensitive-word tip,
 * a GIF preview, and message text with coloured @-mentions. Most sender data comes from parsing
 * the IM user info's extra JSON into RcUserExtraInfo on each bind. Taps on avatars and @-names,
 * and recall requests, go out only through the nullable callback field; when it is null those
 * actions do nothing. Recall is checked twice: a long press checks silently and shows a popup, and
 * the popup's button checks again, with toasts, before handing a RecallMsg to the callback.
 */
package com.valrotec.module.textroom.adapter.provider.base

import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.constant.AgeRangeType
import com.valrotec.android.tl.common.constant.ConstellationType
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.PopupDialog
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.response.chatgroup.WrapperMessage
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadGif
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.UserInfoUtil
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.MyLabelClick
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.message.ChatroomTextMessage
import com.valrotec.module.textroom.adapter.provider.callback.RecallMsg
import com.valrotec.module.textroom.adapter.provider.callback.TextRoomMsgItemClickCallBack
import com.valrotec.module.textroom.manager.TextChatRoomAdminManager
import com.valrotec.module.textroom.message.SensitiveTips
import io.rong.imlib.model.Message

/**
 * Abstract, so each message type supplies its own item type and layout; T is bounded by
 * WrapperMessage so the helpers can reach the wrapped IM message.
 */
abstract class TextChatRoomBaseMsgProvider<T : WrapperMessage> : BaseItemProvider<T>() {
    /**
     * 消息点击事件，含头像 / at / 撤回
     */
    var chatRoomMsgItemClickCallBack: TextRoomMsgItemClickCallBack? = null

    /**
     * 接收消息  头像
     */
    override fun convert(helper: BaseViewHolder, item: T) {
        // Only the avatar is bound here; the other setters run only when a row calls them itself.
        setAvatar(helper, item)
    }

    /**
     * 接收消息 头像
     */
    fun setAvatar(helper: BaseViewHolder, item: T) {
        // With no user info it returns early, leaving whatever image and listeners a recycled
        // holder still carries from an earlier bind.
        val userInfo = item.message?.content?.userInfo ?: return
        // Parsed once per bind and captured by both listeners; when the result is null, a tap does
        // nothing and a long press is still consumed.
        val extraInfo = GsonHelper.fromJson(userInfo.extra, RcUserExtraInfo::class.java)
        val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
        ivAvatar.load(userInfo.portraitUri.toString())
        ivAvatar.setOnClickListener {
            extraInfo?.let {
                // The parsed object is filled with the portrait, IM user id and name from the
                // message's user info, and gender is copied from sex, before it is handed out.
                it.headImg = userInfo.portraitUri.toString()
                it.rcUserCode = userInfo.userId
                it.nickname = userInfo.name
                it.gender = it.sex
                chatRoomMsgItemClickCallBack?.avatarClick(it)
            }
        }
        ivAvatar.setOnLongClickListener {
            extraInfo?.let {
                it.headImg = userInfo.portraitUri.toString()
                it.rcUserCode = userInfo.userId
                it.nickname = userInfo.name
                it.gender = it.sex

                chatRoomMsgItemClickCallBack?.avatarLongClick(
                    it
                )
            }
            // Returning true consumes the long press, so no click fires after it.
            true
        }
    }

    /**
     * 接收消息 普通消息信息 昵称  信息  和 角标
     */
    fun setMsgSendInfo(helper: BaseViewHolder, item: T) {
        val userInfo = item.message?.content?.userInfo ?: return
        // info stays null when extra is null or does not parse, and tv_info is then left empty.
        val info = userInfo.extra?.let {
            log("setMsgSendInfo", "userInfo?.extra:  ${userInfo.extra}")
            val rcUserExtraInfo = GsonHelper.fromJson(it, RcUserExtraInfo::class.java)
            rcUserExtraInfo?.let { data ->
                val ageRangeText = if (!TextUtils.isEmpty(data.ageRangeText)) {
                    data.ageRangeText
                } else {
                    AgeRangeType.getAgeRangeText(data.ageRange)
                }

                val constellationText = if (!TextUtils.isEmpty(data.constellationText)) {
                    data.constellationText
                } else {
                    ConstellationType.getConstellationName(data.constellation)
                }
                // The result becomes the tv_info text: sex, two nulls, then age-range text, city
                // and constellation text.
                UserInfoUtil.instance.getInfo(
                    data.sex,
                    null,
                    null,
                    ageRangeText, // 年龄段
                    data.city, // 城市
                    constellationText // 星座
                )
            }
        }
        val tvName = helper.getView<TextView>(R.id.tv_nickname)
        tvName.text = userInfo.name
        helper.getView<TextView>(R.id.tv_info).text = info
        val ivLabel = helper.getView<ImageView>(R.id.iv_label)
        // Hidden first, so a recycled row shows no badge from an earlier message when the lookup
        // below fails or returns 0 or less.
        ivLabel.visibility = View.GONE
        // Any failure is logged, leaving the label hidden, including the force-unwrap when extra
        // has no valrotecUserId. A result of 1 or 2 picks one of two badges; any other positive
        // value shows the view without setting a new image.
        try {
            // The message's targetId is used as the room whose roles are looked up, with the
            // sender's valrotecUserId and IM user id.
            val uId = item.message?.targetId
            val rcUserExtraInfo =
                GsonHelper.fromJson(userInfo.extra, RcUserExtraInfo::class.java)
            val area =
                TextChatRoomAdminManager.myself.getRoomIsMasterOrAdmin(
                    uId,
                    rcUserExtraInfo?.valrotecUserId!!,
                    userInfo.userId
                )
            ivLabel.visibility = if (area > 0) View.VISIBLE else View.GONE
            if (area == 1) {
                ivLabel.setImageResource(R.drawable.ic_referrer_text_live_msg_lable2)
            }
            if (area == 2) {
                ivLabel.setImageResource(R.drawable.ic_referrer_text_live_msg_lable1)
            }
        } catch (e: Exception) {
            "异常：$e".log()
        }
    }

    /**
     * 设置消息发送状态
     */
    fun setMsgStatus(helper: BaseViewHolder, sentStatus: Message.SentStatus) {
        // The OrNull lookups let layouts without these views pass through; both are hidden first
        // so a reused row starts blank.
        val ivStatus = helper.getViewOrNull<ImageView>(R.id.ivMsgState)
        val tvStatus = helper.getViewOrNull<TextView>(R.id.tvViolation)
        tvStatus?.visibility = View.GONE
        ivStatus?.visibility = View.GONE
        // Only FAILED and CANCELED show anything: FAILED shows the failed icon and CANCELED shows
        // the violation text. Every other status leaves both views hidden.
        when (sentStatus) {
            Message.SentStatus.FAILED -> {
                "发送状态：失败".log()
                ivStatus?.visibility = View.VISIBLE
                ivStatus?.setImageResource(R.drawable.ic_message_send_failed)
                // Stops any animation running on the icon so the static failed image stays in
                // place.
                ivStatus?.animate()?.cancel()
            }
            Message.SentStatus.CANCELED -> {
                "发送状态：违规".log()
                tvStatus?.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * 敏感词提示
     */
    fun setMsgSensitive(helper: BaseViewHolder, hasSensitive: Int = 0) {
        // Looked up with getView rather than getViewOrNull, so every layout that calls this must
        // contain tvSensitive.
        val msgSensitive = helper.getView<TextView>(R.id.tvSensitive)
        msgSensitive.visibility = View.GONE
        "加入融云IM 敏感词语 setMsgSensitive   ：${SensitiveTips.tipsContent}".log()
        // Shown only when the flag is exactly 1 and the shared tip text is not empty; the default
        // 0 or any other value keeps it hidden.
        if (hasSensitive == 1 && !TextUtils.isEmpty(SensitiveTips.tipsContent)) { // 该条消息包含敏感词
            msgSensitive.visibility = View.VISIBLE
            // The img tag's src carries a drawable resource id as a decimal string; the getter
            // parses it back with toInt and sizes the drawable to 15dp square.
            val imageGetter = Html.ImageGetter { source ->
                val drawable = ResUtils.getDrawable(source.toInt())
                drawable.setBounds(0, 0, DisplayHelper.dip2px(15), DisplayHelper.dip2px(15))
                drawable
            }
            // The trailing space keeps the icon apart from the tip text that follows.
            val imgHtml = "<img src='${R.drawable.ic_rf_block}'/> "
            msgSensitive.text =
                Html.fromHtml(imgHtml + SensitiveTips.tipsContent, imageGetter, null)
        }
    }

    /**
     * gif 预览
     */
    fun gifPreviewDialog(view: View, url: String) {
        // Tapping the root view dismisses the dialog; the GIF loads into ivGif and the dialog is
        // shown centred in the window of the given view.
        val dialog = PopupDialog(context, R.layout.popup_gif_preview, true)
        dialog.setAnimationStyle(android.R.style.Animation_Dialog)
        dialog.setOnClickListener(R.id.rootView) {
            dialog.dismiss()
        }
        val iconPrize = dialog.getView<AppCompatImageView>(R.id.ivGif)
        iconPrize.loadGif(url)
        dialog.apply {
            showAtLocation(view, Gravity.CENTER)
        }
    }

    /**
     * 长按消息显示撤回按钮
     */
    fun setReCallMsg(targetView: View, item: T) {
        // Replaces any earlier long-press listener on the view and returns true even when recall
        // is not allowed, so the press is always consumed.
        targetView.setOnLongClickListener {
            if (checkIsCanReCallMsg(item, false)) {
                showRecallPopup(targetView, item)
            }
            true
        }
    }

    /**
     * 判断是否是能够撤回的消息
     * 可撤回的消息：1、房间管理员或房主
     * 2、自己发送的且未超过两分钟的消息
     */
    private fun checkIsCanReCallMsg(item: T, isCallBack: Boolean): Boolean {
        // A message with no uId is never recallable; the uId is also needed for the RecallMsg
        // below.
        item.message?.uId ?: return false
        var canRecall = false
        val userInfo = item.message?.content?.userInfo ?: return false
        val rcUserExtraInfo = GsonHelper.fromJson(
            userInfo.extra, RcUserExtraInfo::class.java
        )
        val imUserId = rcUserExtraInfo?.valrotecUserId
        val msgUserId = userInfo.userId
        // The role checked here is the current user's in the room, not the sender's as in
        // setMsgSendInfo; any role value above 0 allows recall of any message.
        val roomIsMasterOrAdmin = TextChatRoomAdminManager.myself
            .getRoomIsMasterOrAdmin(
                item.message?.targetId,
                ConfigManager.userId,
                ConfigManager.userInfo?.rcUserCode!!
            )
        if (roomIsMasterOrAdmin > 0) {
            //房间的管理员或房主
            canRecall = true
        } else {
            //普通成员
            if (imUserId == ConfigManager.userId || msgUserId == ConfigManager.userId) {
                // The window is 2 * 60 * 1000 = 120000 ms: a message sent 90000 ms ago is
                // recallable, while one sent 130000 ms ago is not and shows a toast on the button
                // pass.
                if (System.currentTimeMillis() - item.message?.sentTime!! > 2 * 60 * 1000) {
                    if (isCallBack) { // 如果是点击回调则提示
                        "该消息超过撤回时间，不能撤回".toast()
                    }

                } else {
                    canRecall = true
                }
            }
        }

        // Only the button pass builds the RecallMsg and fires the callback; the long-press pass
        // only decides whether to show the popup. isAdmin records whether the recall rests on a
        // room role.
        if (isCallBack && canRecall) {
            val recallMsg = RecallMsg(
                channelName = item.message?.targetId!!,
                fromUserId = item.message?.senderUserId!!,
                messageUID = item.message?.uId!!,
                sentTime = item.message?.sentTime!!,
                isAdmin = roomIsMasterOrAdmin > 0,
                message = item.message
            )
            chatRoomMsgItemClickCallBack?.recallMsg(recallMsg)
        }
        return canRecall
    }

    /**
     * Inflated with no parent and shown as a focusable popup sized to its content.
     */
    private fun showRecallPopup(targetView: View, item: T) {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.popup_text_chat_room_recall, null)
        val popupWindow =
            PopupWindow(
                view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        // The y offset lifts the popup above the view: with a 100 px view and 40dp = 120 px, the
        // popup's top lands 120 px above the view's top.
        popupWindow.showAsDropDown(
            targetView,
            0,
            -targetView.height - UiUtils.dp2px(40f)
        )

        // 撤回事件回调
        val tvRecall = view.findViewById<TextView>(R.id.tvRecall)
        // Dismisses first, then checks again with isCallBack true, so the two-minute window is
        // measured at the moment of the tap.
        tvRecall.setOnClickListener {
            popupWindow.dismiss()
            checkIsCanReCallMsg(item = item, isCallBack = true)
        }
    }

    /**
     * [gender]  获取 性别对应的 颜色
     */
    protected fun getColorByGender(gender: Int): Int {
        // Returns a colour resource id, not a colour, which callers resolve with context.getColor;
        // codes 1 and 2 pick the gender colours and any other value falls back to c_ffe60a.
        return when (gender) {
            1 -> R.color.c_msc_man
            2 -> R.color.c_msc_woman
            else -> R.color.c_ffe60a
        }
    }

    fun setTextContent(
        helper: BaseViewHolder,
        chatroomTextMessage: ChatroomTextMessage,
        @ColorInt textColor: Int,
    ) {
        // Splits the content into plain and @-mention labels in text order; e.g. "hi @Ann and @Bo"
        // gives "hi ", "@Ann", " and ", "@Bo".
        val msgContent = chatroomTextMessage.content
        val myLabelList = ArrayList<MyLabel>()
        val atTargets = chatroomTextMessage.atTargets

        // Targets are de-duplicated by equality, and each is given the index of the first "@name"
        // in the content (written into the object itself, -1 when absent). They are then sorted by
        // that index, so absent targets come first.
        val targetAtStartIndexList =
            atTargets
                ?.distinct()
                ?.onEach {
                    it.index = msgContent.indexOf("@${it.mentionedName}")
                }
                ?.sortedBy {
                    it.index
                }

        // startIndex is the end of the text already emitted; after "@Ann" at index 3 it becomes 7.
        var startIndex = 0
        targetAtStartIndexList?.forEachIndexed { index, bean ->

            if (bean.index > startIndex) {
                myLabelList.add(
                    MyLabel(
                        msgContent.substring(
                            startIndex,
                            bean.index
                        ), null, textColor, null
                    )
                )
            }

            if (bean.index >= 0) {
                val atName = "@${bean.mentionedName}"
                startIndex = bean.index + atName.length
                myLabelList.add(
                    MyLabel(
                        atName, null,
                        context.getColor(getColorByGender(bean.mentionedSex)),
                        object : MyLabelClick {
                            override fun click() {
                                // The click builds a fresh RcUserExtraInfo, using mentionedUserId
                                // for both ids and the name with its leading @ as the nickname.
                                val extraInfo = RcUserExtraInfo()
                                "atLabel click :${bean.mentionedUserId}".log()
                                extraInfo.rcUserCode = bean.mentionedUserId
                                extraInfo.valrotecUserId = bean.mentionedUserId
                                extraInfo.nickname = atName
                                extraInfo.gender = bean.mentionedSex
                                chatRoomMsgItemClickCallBack?.clickAtUser(extraInfo)
                            }
                        }
                    )
                )
            }
            // After the last target, any text past startIndex is added as a tail; if every target
            // was absent, the whole content becomes one plain label.
            if (index == targetAtStartIndexList.size - 1) {
                "检查是否到最后: startIndex :$startIndex".log()
                "检查是否到最后: msgContent.length :${msgContent.length}".log()
                if (startIndex < msgContent.length) {
                    myLabelList.add(
                        MyLabel(
                            msgContent.substring(startIndex, msgContent.length),
                            null, textColor, null
                        )
                    )
                }
            }
            "index: ${bean.index} == ${bean.mentionedName}".log()
        }

        helper.getView<TextView>(R.id.tvContent).apply {
            // The list is empty only when there are no targets, and then the raw content is set
            // without spans.
            if (myLabelList.isNotEmpty()) {
                setMySpannable(*myLabelList.toTypedArray())
            } else {
                text = msgContent
            }
        }
    }

    fun setTextContent2(
        helper: BaseViewHolder,
        chatroomTextMessage: ChatroomTextMessage,
        @ColorInt textColor: Int,
    ) {
        // Handles only the first target and splits the content around its first occurrence: "hello
        // @Ann hi" gives "hello ", "@Ann", " hi".
        val msgContent = chatroomTextMessage.content
        // 只取第一个 @ 对象
        val atTargets = chatroomTextMessage.atTargets
        val atUserTargetName: String?
        val atTargetUserId: String?
        val atTargetGender: Int?
        if (atTargets?.isNotEmpty() == true) {
            val first = atTargets.first()
            // A first target with an empty mentionedUserId is treated as no mention at all.
            if (TextUtils.isEmpty(first.mentionedUserId)) {
                atUserTargetName = null
                atTargetUserId = null
                atTargetGender = null
            } else {
                atUserTargetName = "@${first.mentionedName}"
                atTargetUserId = first.mentionedUserId
                atTargetGender = first.mentionedSex
            }
        } else {
            atUserTargetName = null
            atTargetUserId = null
            atTargetGender = null
        }

        " chatroomTextMessage?. atUserTargetName :$atUserTargetName".log()

        var preStrMyLabel: MyLabel? = null
        var labTarget: MyLabel? = null
        var atTargetName = msgContent
        // When the name is not found (index -1), neither branch runs: the mention label is still
        // built, followed by the unchanged full content.
        if (atUserTargetName?.isNotEmpty() == true && msgContent.isNotEmpty()) {
            val indexTarget = msgContent.indexOf(atUserTargetName)
            when {
                indexTarget == 0 -> {
                    preStrMyLabel = null
                    atTargetName =
                        msgContent.substring(atUserTargetName.length, msgContent.length)
                }
                indexTarget > 0 -> {
                    preStrMyLabel = MyLabel(
                        msgContent.substring(0, indexTarget),
                        null, textColor, null
                    )

                    atTargetName = msgContent.substring(
                        indexTarget + atUserTargetName.length,
                        msgContent.length
                    )
                }
            }
            labTarget = MyLabel(atUserTargetName ?: "",
                null,
                context.getColor(getColorByGender(atTargetGender ?: 0)),
                object : MyLabelClick {
                    override fun click() {
                        val extraInfo = RcUserExtraInfo()
                        "atLabel click :$atTargetUserId".log()
                        extraInfo.rcUserCode = atTargetUserId
                        extraInfo.valrotecUserId = atTargetUserId
                        extraInfo.nickname = atUserTargetName
                        extraInfo.gender = atTargetGender!!
                        chatRoomMsgItemClickCallBack?.clickAtUser(extraInfo)
                    }
                })
        }
        // preStrMyLabel and labTarget may still be null here; the last label holds the text after
        // the mention, or the whole content.
        val lastStrLabel = MyLabel(atTargetName, null, textColor, null)
        helper.getView<TextView>(R.id.tvContent).apply {
            setMySpannable(
                preStrMyLabel, labTarget, lastStrLabel
            )
        }
    }
}
