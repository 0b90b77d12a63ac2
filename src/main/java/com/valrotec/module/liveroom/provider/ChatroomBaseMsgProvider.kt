/*
 * Gives chat-room message item providers shared helpers for binding nickname, avatar and text,
 * choosing item backgrounds and send-state icons, and building nickname and image labels. Several
 * helpers read the sender from the message: checkIsAnonymous decides whether getSendName shows the
 * sender's name or an anonymous nick and whether getGanderColor uses the default colour. For gift
 * messages, anonymity and the anonymous nick come from a GiftBean parsed out of the message extra
 * rather than from fields on the message itself. Image labels are either built at once from a
 * transparent placeholder bitmap or delivered later through a callback once Glide has decoded the
 * bitmap.
 */
package com.valrotec.module.liveroom.provider

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.imageloader.GlideWrapper
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.LiveRoomLevelUtil
import com.valrotec.android.tl.common.util.MsgExtraUtil
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.extend.MyImgLabel
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.MyLabelClick
import com.valrotec.module.imkit.RcUserExtraInfo
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.bean.GiftBean
import com.valrotec.module.liveroom.message.ChatroomBaseMessage
import com.valrotec.module.liveroom.message.VoiceRoomGiftMessage
import com.valrotec.module.liveroom.provider.callback.ChatRoomMsgItemClickCallBack

import io.rong.imlib.model.MessageContent

/**
 * Abstract base for item providers of one MessageContent type; subclasses reuse its helpers to
 * bind their own layouts.
 */
abstract class ChatroomBaseMsgProvider<T : MessageContent> : BaseItemProvider<T>() {
    /**
     * Receives nickname clicks from labels built by getNickNameLabel; while null, those clicks do
     * nothing.
     */
    var chatRoomMsgItemClickCallBack: ChatRoomMsgItemClickCallBack? = null

    /**
     * Expects the layout to have tvNickname, tvContent and ivHead views.
     */
    fun convert(
        helper: BaseViewHolder,
        nickname: String,
        avatar: String,
        message: String,
        roleType: Int,
    ) {
        //昵称可见时只显示消息内容，否则把昵称（主播带标签）拼进内容
        val content =
            if (helper.getView<View>(R.id.tvNickname).visibility == View.VISIBLE) message else {
                // The img src written into the HTML below is a drawable resource id, so it is
                // parsed back to an int and drawn as a 14dp square.
                val imageGetter =
                    Html.ImageGetter { source ->
                        val drawableId = source.toInt()
                        val drawable = App.context.getResources().getDrawable(drawableId, null)
                        drawable.setBounds(
                            0,
                            0,
                            DisplayHelper.dip2px(14),
                            DisplayHelper.dip2px(14) - 0,
                        )
                        drawable
                    }
                // Nickname and message are HTML-escaped so user text is not parsed as tags; the
                // anchor tag image is added only when roleType is 0.
                Html.fromHtml(
                    "<font color='#FFE60A'>" + TextUtils.htmlEncode(nickname) + " " + (if (roleType == 0) "<img src='" + R.drawable.ic_room_role_anchor_tag_2 + "'/>" else "") + " </font> <font color='#ffffff'>" + TextUtils.htmlEncode(message) + "</font>",
                    imageGetter,
                    null,
                )
            }
        helper.setText(R.id.tvContent, content)
        helper.setText(R.id.tvNickname, nickname)
        GlideWrapper.load(avatar, helper.getView<ImageView>(R.id.ivHead))
    }

    //设置消息item背景
    fun setItemBackGround(
        view: View,
        isFullReferrer: Boolean?,
    ) {
        // A true flag selects the full-referrer background; false or null selects the default one.
        log("isFullReferrer:$isFullReferrer")

        if (isFullReferrer == true) {
            view.setBackgroundResource(R.drawable.bg_chatroom_text_item_full_referrer)
        } else {
            view.setBackgroundResource(R.drawable.bg_chatroom_text_item)
        }
    }

    /**
     * tvContent is only replaced when message is non-empty, so an empty message leaves the text
     * the recycled view already had.
     */
    fun convert2(
        helper: BaseViewHolder,
        nickname: String,
        avatar: String,
        message: String,
        roleType: Int,
        msg: ChatroomBaseMessage,
    ) {
        if (!TextUtils.isEmpty(message)) {
            //聊天消息
            val tv = helper.itemView.findViewById<TextView>(R.id.tvContent)
            tv.text = message
        }
        helper.setText(R.id.tvNickname, nickname)
    }

    /**
     * A single space in the alpha colour, built on first access, so context must be usable by
     * then.
     */
    val spanLabel by lazy { MyLabel(" ", color = context.getColor(R.color.alpha)) }

    //返回可点击的昵称标签，颜色按性别区分
    fun getNickNameLabel(
        baseMsg: ChatroomBaseMessage,
        isColon: Boolean = true,
    ): MyLabel {
        // Anonymous senders get their anonymous nick here, and the click below reports the same
        // name.
        val nickName = this.getSendName(baseMsg)
        // Uses a full-width colon when isColon is true, otherwise a plain space.
        val itemSuffix = if (isColon) "：" else " "
        return MyLabel(
            title = nickName + itemSuffix,
            color = context.getColor(this.getGanderColor(baseMsg)),
            myLabelClick =
                object : MyLabelClick {
                    override fun click() {
                        chatRoomMsgItemClickCallBack?.let {
                            // The sender id comes from JSON in userInfo.extra; if it does not
                            // parse, the click is dropped.
                            val rcUserExtraInfo =
                                    GsonHelper
                                        .fromJson(baseMsg.userInfo.extra, RcUserExtraInfo::class.java)
                            if (rcUserExtraInfo != null) {
                                // The anonymity flag is passed along so the callback can treat
                                // anonymous senders differently.
                                val convert: Boolean = this@ChatroomBaseMsgProvider.checkIsAnonymous(baseMsg)
                                chatRoomMsgItemClickCallBack?.nameClick(
                                    rcUserExtraInfo.valrotecUserId,
                                    nickName,
                                    convert,
                                )
                            }
                        }
                    }
                },
        )
    }

    /**
     * Returns the sex field from the parsed extra, or 0 when the user info, extra or parse result
     * is missing.
     */
    fun getGender(baseMsg: ChatroomBaseMessage): Int {
        val rcUserExtraInfo =
            baseMsg.userInfo?.extra?.let {
                GsonHelper.fromJson(it, RcUserExtraInfo::class.java)
            }
        if (rcUserExtraInfo != null) {
            return rcUserExtraInfo.sex
        }
        return 0
    }

    fun getGanderColor(baseMsg: ChatroomBaseMessage): Int {
        // Starts at the man colour, which is kept for anonymous senders, missing extra and any
        // exception thrown while parsing.
        var ganderColor: Int = R.color.c_msc_man
        val userInfo = baseMsg.userInfo
        log("getGanderColor  userInfo?: $userInfo")
        log("getGanderColor  userInfo?.extra: ${userInfo?.extra}")

        try {
            if (checkIsAnonymous(baseMsg)) {
                return ganderColor
            }
            val rcUserExtraInfo =
                userInfo?.extra?.let {
                    GsonHelper.fromJson(it, RcUserExtraInfo::class.java)
                }
            if (rcUserExtraInfo != null) {
                // Only sex 1 maps to the man colour; any other value, including 0, gives the woman
                // colour.
                ganderColor =
                    if (rcUserExtraInfo.sex == 1) R.color.c_msc_man else R.color.c_msc_woman
            }
        } catch (e: Exception) {
        }
        return ganderColor
    }

    /**
     * Unlike getGanderColor, only gender 2 gives the woman colour here; 0 and unknown values give
     * the man colour.
     */
    protected fun getColorByGender(gender: Int): Int {
        return when (gender) {
            2 -> R.color.c_msc_woman
            1 -> R.color.c_msc_man
            else -> R.color.c_msc_man
        }
    }

    //返回对应的发言名称
    fun getSendName(baseMsg: ChatroomBaseMessage): String {
        //不是匿名消息
        return if (checkIsAnonymous(baseMsg).not()) {
            // A non-anonymous sender's name is passed through StringUtils.getStringBytesNum with a
            // limit of 8.
            StringUtils.getStringBytesNum(baseMsg.userInfo?.name, 8)
        } else {
            // For an anonymous gift the nick comes from the parsed GiftBean, falling back to the
            // default anonymous name, or to an empty string if the GiftBean cannot be parsed.
            if (baseMsg is VoiceRoomGiftMessage) {
                val convert: GiftBean? = MsgExtraUtil.convert(baseMsg, GiftBean::class.java)
                if (convert != null) {
                    convert.anonymousNick ?: "匿名用户"
                } else {
                    ""
                }
            } else {
                baseMsg.anonymousNick ?: "匿名用户"
            }
        }
    }

    //检查是否匿名
    fun checkIsAnonymous(baseMsg: ChatroomBaseMessage): Boolean {
        // Only the value 1 counts as anonymous; a gift whose GiftBean cannot be parsed counts as
        // not anonymous.
        return if (baseMsg is VoiceRoomGiftMessage) {
            MsgExtraUtil.convert(baseMsg, GiftBean::class.java)?.anonymous == 1
        } else {
            baseMsg.anonymous == 1
        }
    }

    //设置聊天状态
    fun setMsgStatus(
        helper: BaseViewHolder,
        sentStatus: Int,
    ) {
        val ivSendState = helper.getView<ImageView>(R.id.ivSendState)
        if (ivSendState == null) {
            return
        }
        // The icon is hidden first so a recycled view does not keep an old icon; only statuses 1
        // and 3 show one.
        ivSendState.visibility = View.GONE
        when (sentStatus) {
            1 -> { //1是发送失败的状态
                log("发送状态：失败")
                ivSendState.visibility = View.VISIBLE
                ivSendState.setImageResource(R.drawable.ic_message_send_failed)
                // Cancelling any running animation leaves the status icon still and fully shown.
                ivSendState.animate().cancel()
            }
            3 -> { //3是聊天违规的状态
                log("发送状态：违规")
                ivSendState.visibility = View.VISIBLE
                ivSendState.setImageResource(R.drawable.ic_rf_block)
                ivSendState.animate().cancel()
            }
        }
    }

    //生成守护前缀占位用的透明图片标签
    fun getMedalLabelSpan(guardType: Int): MyImgLabel? {
        // Builds a transparent bitmap that only takes up space: for example guard type 4 gives
        // 77dp by 17dp, and other types give 66dp by 17dp.
        val bitmap = LiveRoomLevelUtil
            .instance.getBitmap(
                context,
                R.drawable.ic_base_transparent,
                UiUtils.dp2px(getMedalLabelSpanWidth(guardType)), UiUtils.dp2px(17f)
            )
        return if (bitmap != null) {
            MyImgLabel(bitmap)
        } else {
            null
        }
    }

    //检查是否可以加载，不能则false
    fun checkCanLoad(context: Context?): Boolean {
        // A missing context, or an Activity that is destroyed or finishing, is not used for
        // loading.
        if (context == null) return false
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }
        if (context is Fragment) {
            if (context.isDetached || context.fragmentManager == null || context.context == null) {
                return false
            }
        }
        return true
    }


    /**
     * Delivers the label through block, not as a return value, because the bitmap arrives later.
     */
    fun loadImageLabel(
        context: Context,
        imagePath:String,
        widthDp: Float,
        heightDp: Float,
        block: (MyImgLabel?) -> Unit,
    ) {
        if (checkCanLoad(context)) {
            // Loading starts only when checkCanLoad passes; RESOURCE disk caching keeps the
            // decoded resource rather than the source data.
            Glide.with(context)
                .asBitmap()
                .load(imagePath).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(object :
                        CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            // Scales the loaded bitmap using the pixel sizes converted from
                            // widthDp and heightDp; if scaling returns null, block receives null.
                            val imageScaleMin =
                                LiveRoomLevelUtil.instance.imageScaleMin(
                                    resource, UiUtils.dp2px(widthDp),
                                    UiUtils.dp2px(heightDp)
                                )
                            val bitmap = if (imageScaleMin != null) {
                                MyImgLabel(imageScaleMin)
                            } else {
                                null
                            }
                            // block is only called here, so when the load is skipped or fails it
                            // is never called.
                            block.invoke(bitmap)
                        }

                        // Nothing holds the bitmap after block is called, so clearing needs no
                        // cleanup.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
        }
    }

    /**
     * The body is empty, so a provider binds nothing unless its subclass overrides this method.
     */
    override fun convert(helper: BaseViewHolder, item: T) {
    }

    /**
     * Guard types 4 and 5 get the wider 77dp slot; all other types get 66dp.
     */
    fun getMedalLabelSpanWidth(guardType: Int): Float =
        when (guardType) {
            4, 5 -> {
                77f
            }
            else -> {
                66f
            }
        }
}
