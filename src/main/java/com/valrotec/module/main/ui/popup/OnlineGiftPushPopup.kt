/*
 * Builds and shows a fixed-size, non-focusable PopupWindow announcing a sent gift. The init block
 * inflates the layout, loads the background image and the circular sender avatar, and composes one
 * styled text line from labels. show places the window near the top of the activity's decor view.
 * dismiss hides it and drops the reference, so a later show does nothing.
 */
package com.valrotec.module.main.ui.popup

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.android.tl.common.imageloader.loadCircle
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.android.tl.common.util.extend.MyLabel
import com.valrotec.android.tl.common.util.extend.setMySpannable
import com.valrotec.module.imkit.custommsg.privatechat.OnlineGiftPushMessage
import com.valrotec.module.main.R

/**
 * 在线礼物推送弹窗
 */
class OnlineGiftPushPopup(
    val activity: Activity,
    val onlineGiftPushMessage: OnlineGiftPushMessage,
) {
    /**
     * Becomes null after dismiss; show and dismiss both use safe calls, so calling either again
     * after dismiss does nothing.
     */
    var popupWindow: PopupWindow? = null

    init {
        initView()
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    fun show() {
        // Placed at the top of the decor view and shifted 67 dp down.
        popupWindow?.showAtLocation(activity.window.decorView, Gravity.TOP, 0, UiUtils.dp2px(67f))
    }

    private fun initView() {
        val popupView = LayoutInflater.from(activity).inflate(R.layout.popup_online_gift_push, null)
        val widthPx = UiUtils.dp2px(360f)
        val heightPx = UiUtils.dp2px(132f)
        // The size is fixed at 360 × 132 dp, converted to pixels.
        popupWindow = PopupWindow(popupView, widthPx, heightPx)
        popupWindow?.contentView = popupView
        popupWindow?.animationStyle = R.style.popupAnimation
        // Non-focusable, so the popup does not take input focus from the activity underneath.
        popupWindow?.isFocusable = false
        val ivGifBg = popupView.findViewById<ImageView>(R.id.ivGifBg)
        val ivAvatar = popupView.findViewById<ImageView>(R.id.ivAvatar)
        val tvContent = popupView.findViewById<TextView>(R.id.tvContent)


        ivGifBg.load(onlineGiftPushMessage.systemNoticeImg)
        ivAvatar.loadCircle(onlineGiftPushMessage.sendUserAvatarImg)
        var sender = onlineGiftPushMessage.sendUserName
        // Names longer than three characters are cut to their first three characters plus "...". A
        // five-character name shows as three characters and "...", and names of three or fewer
        // characters stay whole.
        if (sender.length > 3) {
            sender = sender.substring(0, 3) + "..."
        }
        val myLabel1 = MyLabel(sender, null, activity.getColor(R.color.color_feff00), null)

        // Labels 2 to 4 depend on sceneSourceType. Value 2 fills two white labels, and 7 fills a
        // white label, the truncated anchor name in the highlight colour and another white label.
        // Any other value leaves all three null.
        val myLabel2: MyLabel?
        val myLabel3: MyLabel?
        val myLabel4: MyLabel?
        when (onlineGiftPushMessage.sceneSourceType) {
            2 -> {
                myLabel2 = MyLabel("在", null, activity.getColor(R.color.white), null)
                myLabel3 = MyLabel("文字聊天房", null, activity.getColor(R.color.white), null)
                myLabel4 = null
            }
            7 -> {
                myLabel2 = MyLabel("在", null, activity.getColor(R.color.white), null)
                var broker = onlineGiftPushMessage.anchorUserName
                // Same three-character truncation as the sender name.
                if (broker.length > 3) {
                    broker = broker.substring(0, 3) + "..."
                }
                myLabel3 = MyLabel(broker, null, activity.getColor(R.color.color_feff00), null)
                myLabel4 = MyLabel("直播间", null, activity.getColor(R.color.white), null)
            }
            else -> {
                myLabel2 = null
                myLabel3 = null
                myLabel4 = null
            }
        }

        val myLabel5 = MyLabel("送出", null, activity.getColor(R.color.white), null)
        var gift = onlineGiftPushMessage.giftName
        // Same three-character truncation applied to the gift name.
        if (gift.length > 3) {
            gift = gift.substring(0, 3) + "..."
        }
        val myLabel6 = MyLabel(gift, null, activity.getColor(R.color.color_feff00), null)
        // The quantity is appended as " x" plus giftNum, so giftNum 3 gives " x3".
        val myLabel7 = MyLabel(" x" + onlineGiftPushMessage.giftNum, null, activity.getColor(R.color.white), null)

        // Labels are passed in reading order: sender, scene labels, the fixed white label, gift
        // name, and then quantity.
        tvContent.setMySpannable(myLabel1, myLabel2, myLabel3, myLabel4, myLabel5, myLabel6, myLabel7)
    }

}
