/*
 * Popup card that drops in from the top of the window to show gift and platform rewards and their
 * sum. The reward overload fills the text views, then debounces through the main handler: each
 * call cancels any pending show and schedules one a second later. That scheduled show slides the
 * content down and places it 100dp below the top. The string overload shows the popup at the top
 * edge, or resets it if it is already showing.
 */
package com.valrotec.module.message.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.dialog.TLPopupWindow
import com.valrotec.android.tl.common.tlactivityhelper.TLActivityHelper
import com.valrotec.android.tl.common.util.AnimationUtil
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.message.R

/**
 * 私聊充值的Tips
 */
class PrivateChatRechargeTipsDialog(
    ctx: Context
) : TLPopupWindow(ctx) {

    private var tvTimeReward: TextView? = null
    private var tvGiftReward: TextView? = null
    private var tvTodayShengMoney: TextView? = null

    /**
     * Spans the screen minus 10dp, with a fixed 133dp height that also sets the slide distance in
     * showInternal.
     */
    override fun getWidth(): Int = DisplayHelper.screenWidth - DisplayHelper.dip2px(10)

    override fun getHeight(): Int = DisplayHelper.dip2px(133)

    var onQuestionClick: (() -> Unit)? = null

    init {
        setContentView(R.layout.private_chat_recharge_income_tips)
        popupWindow.elevation = DisplayHelper.dip2px(20).toFloat()
        popupWindow.contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            hide()
        }
        popupWindow.contentView.setOnClickListener {
            // Swallow clicks on the content area
        }
        // Forwards only when a handler has been set.
        popupWindow.contentView.findViewById<ImageView>(R.id.ivQuestion).setOnClickListener {
            onQuestionClick?.invoke()
        }
        tvTimeReward = popupWindow.contentView.findViewById(R.id.tvTimeReward)
        tvGiftReward = popupWindow.contentView.findViewById(R.id.tvGiftReward)
        tvTodayShengMoney = popupWindow.contentView.findViewById(R.id.tvTodayShengMoney)
        popupWindow.contentView.findViewById<LinearLayout>(R.id.llApplyForAnchor)
            .setOnClickListener {
                TempConfigUrl.showUrlWebView("", "anchor_sign")
            }
    }

    private var rechargeBean: RechargeBean? = null

    /** Distance of the popup from the top of the window; TLPopupWindow keeps no offset of its own. */
    private var yOffset = 0

    class RechargeBean {
        var giftReward = 0
        var platformReward = 0
    }

    fun show(rechargeBean: RechargeBean, anchorView: View) {
        this.rechargeBean = rechargeBean
        tvGiftReward?.text = rechargeBean.giftReward.toString()
        tvTimeReward?.text = rechargeBean.platformReward.toString()
        // The total is the sum of both rewards, so 30 gift and 20 platform shows 50.
        tvTodayShengMoney?.text = (rechargeBean.giftReward + rechargeBean.platformReward).toString()
        anchor = anchorView
        App.getMainHandler().removeCallbacks(showRunnable)
        App.getMainHandler().postDelayed(showRunnable, 1000L)
    }

    private fun showInternal() {
        // PopupWindow.showAtLocation does nothing on a window already showing, so it is dismissed
        // first to apply the new position.
        popupWindow.dismiss()
        yOffset = DisplayHelper.dip2px(100)
        val cv = popupWindow.contentView
        // Slides the content from one popup height above its place down to rest over 300ms.
        AnimationUtil.performTranslate(
            cv, 0f, 0f,
            -height.toFloat(), 0f, 300, 0
        )
        val ctx = anchor.context
        // The delayed runnable may fire after the screen has gone, so a finishing or destroyed
        // activity is skipped.
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) {
            return
        }
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, yOffset)
    }

    private val showRunnable = Runnable {
        showInternal()
    }

    fun show(rcUserCode: String, msg: String, anchor: View) {
        // Nothing is shown while the text chat screen is on top.
        if (TLActivityHelper.isTextChatActivityAtTop()) return
        if (isShowing()) {
            resetRunnable()
        } else {
            showAtLocation(anchor, Gravity.TOP, 0, 0)
        }
    }
}
