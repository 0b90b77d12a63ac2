/*
 * Builds a gift announcement popup from an OnlineGiftPushMessage. It is a fixed-size,
 * non-focusable window shown at the top of the activity's decor view, 42dp down. All setup runs
 * from the init block. It loads the background image and a circular sender avatar, then composes
 * one colored line of text from labels. Sender, anchor and gift names are shortened, and the
 * middle labels depend on sceneSourceType.
 */
package com.valrotec.module.main.ui.popup

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.imkit.custommsg.privatechat.OnlineGiftPushMessage
import com.valrotec.module.main.R

class OnlineGiftPushBigPopup(val activity: Activity, val onlineGiftPushMessage: OnlineGiftPushMessage) {

    init {
        initView()
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    fun show() {
        popupWindow?.showAtLocation(activity.window.decorView, Gravity.TOP, 0, UiUtils.dp2px(42f))
    }

    var popupWindow: PopupWindow? = null
    private fun initView() {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.popup_online_big_gift_push, null)
        val popupWidth = UiUtils.dp2px(360f)
        val popupHeight = UiUtils.dp2px(130f)
        // The window size is fixed at 360x130 dp, converted to pixels.
        popupWindow = PopupWindow(contentView, popupWidth, popupHeight).apply {
            setContentView(contentView)
        }
        popupWindow?.animationStyle = R.style.popupAnimation
        // Because it is not focusable, the popup does not take key focus from the activity window.
        popupWindow?.isFocusable = false

        val ivGifBg = contentView.findViewById<ImageView>(R.id.ivGifBg)
        val ivAvatar = contentView.findViewById<RoundedImageView>(R.id.ivAvatar)
        val tvContent = contentView.findViewById<TextView>(R.id.tvContent)
        // An unparsable color string makes Color.parseColor throw, so the text keeps the layout's
        // color.
        onlineGiftPushMessage.baseFontColour?.let {
            try {
                tvContent.setTextColor(Color.parseColor(it))
            } catch (e: Exception) {
            }
        }

        "systemNoticeImg:${onlineGiftPushMessage.systemNoticeImg}".log()
        ivGifBg.load(onlineGiftPushMessage.systemNoticeImg)
        ivAvatar.loadCircle(onlineGiftPushMessage.sendUserAvatarImg)
        // Names longer than 3 characters are cut to 3 plus "...", so "abcdef" becomes "abc..."
        // while "abc" stays as is.
        val sendUserName = onlineGiftPushMessage.sendUserName.let {
            if (it.length > 3) {
                it.substring(0,3) + "..."
            } else {
                it
            }
        }.toString()
        // Gift names are cut to 4 characters with no ellipsis, so "abcdefg" becomes "abcd".
        val giftName = onlineGiftPushMessage.giftName.let {
            if (it.length > 4) {
                it.substring(0,4)
            } else {
                it
            }
        }.toString()

        // Both a null and an unparsable hightFontColour give null here, and the elvis then falls
        // back to color_feff00. This single color highlights the sender, the gift and, in scene 7,
        // the anchor.
        val color = try {
            onlineGiftPushMessage.hightFontColour?.let { Color.parseColor(it) }
        } catch (e: Exception) {
            null
        } ?: activity.getColor(R.color.color_feff00)
        val mySpannable1 = MyLabel(sendUserName, null, color)
        var mySpannable2: MyLabel? = null
        var mySpannable3: MyLabel? = null
        // mySpannable4 is a val, so each when branch must assign it exactly once.
        val mySpannable4: MyLabel?
        val mySpannable5 = MyLabel(giftName, null, color)

        // Type 7 puts the highlighted anchor name between white 在 and 直播间. Type 2 uses white 在 and
        // 文字聊天房. Any other value leaves all three middle labels null.
        when (onlineGiftPushMessage.sceneSourceType) {
            7 -> {
//                2 文字聊天房
//                7 用户直播间
                mySpannable2 = MyLabel("在", null, activity.getColor(R.color.white))
                // The anchor name gets the same 3-character cut as the sender name.
                val anchorUserName = onlineGiftPushMessage.anchorUserName.let {
                    if (it.length > 3) {
                        it.substring(0,3) + "..."
                    } else {
                        it
                    }
                }.toString()
                mySpannable3 = MyLabel(anchorUserName, null, color)
                mySpannable4 = MyLabel("直播间", null, activity.getColor(R.color.white))
            }
            2 -> {
                mySpannable2 = MyLabel("在", null, activity.getColor(R.color.white))
                mySpannable3 = MyLabel("文字聊天房", null, activity.getColor(R.color.white))
                mySpannable4 = null
            }
            else -> {
                mySpannable2 = null
                mySpannable3 = null
                mySpannable4 = null
            }
        }
        val mySpannable6 = MyLabel("送", null, activity.getColor(R.color.white))
        // The argument order sets the text order: sender, the scene labels, 送, then the gift name
        // last, even though it is the fifth label built.
        tvContent.setMySpannable(mySpannable1, mySpannable2, mySpannable3, mySpannable4, mySpannable6, mySpannable5)

    }


}
