/*
 * Shows the same red packet banner as RedPacketNotificationWindow, but on BasePopupWindow and with
 * a data-bound layout. The constructor inflates the binding, configures placement and dismissal,
 * and then wires the click. Placement is top centre, shifted down 46dp. A click records a
 * statistic, opens the receive page and dismisses 500 ms later. updateUi colours numbers the same
 * way as the other banner. showPopupWindow shows the banner only when
 * ConfigManager.isSettingGenderOrAgeRange is true. The touch overrides only log each event and
 * then defer to the base class.
 */
package com.valrotec.module.main.ui.window

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.PopWindowRedPacketNotificationBinding
import com.valrotec.module.umeng.statistics.StatisticHelper

import razerdp.basepopup.BasePopupWindow

@Deprecated("")
class RedPacketNotificationWindow2 : BasePopupWindow {
    private lateinit var mBinding: PopWindowRedPacketNotificationBinding

    constructor(context: Context) : super(context) {
        // The layout is inflated with the context from App.getContext, not the popup's context.
        // The result is then cast to the generated binding type, which tv1 and rootView are read
        // from.
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(App.getContext()),
            R.layout.pop_window_red_packet_notification,
            null,
            false
        ) as PopWindowRedPacketNotificationBinding

        setContentView(mBinding.rootView)
        // A colour value of 0 makes the popup background fully transparent.
        setBackgroundColor(0)
        setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        // Outside dismissal is off while outside touch is on. Tapping elsewhere therefore does not
        // close the banner; only the click handler or code calling dismiss does.
        isOutSideDismiss = false
        isOutSideTouchable = true
        overlayStatusbarMode = 0x10000000
        isBackPressEnable = false
        // The width is capped at the screen width minus 20dp.
        maxWidth = DisplayHelper.getScreenWidth() - DisplayHelper.dip2px(20)
        offsetY = DisplayHelper.dip2px(46)
        initView()
    }

    /**
     * The back press is forwarded to the host context's onBackPressed. Returning true marks it as
     * handled here.
     */
    override fun onBackPressed(): Boolean {
        context.onBackPressed()
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        log("onTouchEvent: ${event?.action}")

        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        log("onInterceptTouchEvent: ${event?.action}")

        return super.onInterceptTouchEvent(event)
    }

    override fun onOutSideTouch(event: MotionEvent?, touchInBackground: Boolean, isPressed: Boolean): Boolean {
        log("onOutSideTouch: ${event?.action}, touchInBackground: $touchInBackground, isPress: $isPressed")

        return super.onOutSideTouch(event, touchInBackground, isPressed)
    }

    private fun initView() {
        // This click records BT_TO_RED_PACKET with fromView "notification", which is a different
        // event from the DIALOG_RED_PACKET event sent by the other banner.
        mBinding.rootView.setOnClickListener {
            StatisticHelper.statistics("BT_TO_RED_PACKET") {
                it["fromView"] = "notification"
            }
            PageRouterManager.getIns().navigate("/user/RedPacketReceiveActivity")
            App.getMainHandler().postDelayed({
                dismiss()
            }, 500)
        }
    }

    fun updateUi(content: String, liaoMoney: Float, reslValue: Float) {
        var number = StringUtils.getNumbers(content)
        if (TextUtils.isEmpty(number)) {
            mBinding.tv1.text = content
            return
        }
        log("number = $number")

        var chars = mutableListOf<String>()
        // For example, "3,10" splits into "3" and "10", and each is located and coloured
        // separately.
        if (number.contains(",")) {
            chars.addAll(number.split(","))
        } else {
            chars.add(number)
        }

        // Each entry maps to the first index of that number in content, so a repeated number
        // colours only its first occurrence.
        val indexCharList = chars.map {
            content.indexOf(it, startIndex = 0)
        }

        val spannableStringBuilder = SpannableStringBuilder(content)
        indexCharList.forEachIndexed { index, i ->
            spannableStringBuilder
                .setSpan(ForegroundColorSpan(ResUtils.getColor(com.valrotec.android.tl_common.R.color.color_FF6C1E)), i, i + chars[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mBinding.tv1.text = spannableStringBuilder

    }

    override fun showPopupWindow() {
        // When the flag is false the call does nothing, so the banner never appears.
        if (ConfigManager.isSettingGenderOrAgeRange) {
            super.showPopupWindow()
        }
    }
}
