/*
 * Shows a banner popup at the top of the screen that announces a red packet, built on
 * TLPopupWindow with a fixed size from getWidth and getHeight. The views are looked up once in
 * init, so the lateinit fields are set before show or updateUi can run. Tapping the banner or its
 * confirm button opens the red packet receive page, and the banner hides half a second later.
 * updateUi puts the message into the text view and colours every number run that
 * StringUtils.getNumbers reports.
 */
package com.valrotec.module.main.ui.window

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.dialog.TLPopupWindow
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.module.main.R
import com.valrotec.module.umeng.statistics.StatisticHelper

class RedPacketNotificationWindow(context: Context) : TLPopupWindow(context) {

    private lateinit var mTvConfirm: View
    private lateinit var mTv: TextView
    private lateinit var mRootView: View

    init {
        initView()
    }

    /**
     * This leaves 20dp of margin in total. For example, a 1080px screen at density 3 gives 1080 -
     * 60 = 1020px.
     */
    override fun getWidth(): Int = DisplayHelper.getScreenWidth() - DisplayHelper.dip2px(20)

    override fun getHeight(): Int = DisplayHelper.dip2px(58)

    private fun initView() {
        setContentView(R.layout.pop_window_red_packet_notification)
        popupWindow.elevation = DisplayHelper.dip2px(20).toFloat()
        println("222222222222222222222")
        mRootView = popupWindow.contentView.findViewById(R.id.rootView)
        mTvConfirm = popupWindow.contentView.findViewById(R.id.btnConfirm)
        mTv = popupWindow.contentView.findViewById(R.id.tv1)

        // A root tap records the DIALOG_RED_PACKET event with action "open" before it navigates. A
        // tap on the confirm button navigates without recording any event.
        mRootView.setOnClickListener {
            StatisticHelper.statistics("DIALOG_RED_PACKET"){
                it["action"] = "open"
            }
        handleClick()
        }
        mTvConfirm.setOnClickListener {
            handleClick()
        }
    }

    override fun show(anchor: View) {
        // When the banner is already visible, resetRunnable is called and showAtLocation is not
        // called again.
        if (isShowing()) {
            resetRunnable()
        } else {
            showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(0))
        }
    }

    /**
     * After the base handling, the single tap closes the underlying window directly.
     */
    override fun onSingleTapUp() {
        super.onSingleTapUp()
        popupWindow.dismiss()
    }

    private fun handleClick() {
        PageRouterManager.getIns().navigate("/user/RedPacketReceiveActivity")
        // The hide is delayed by 500 ms, so navigation starts while the banner is still on screen.
        App.getMainHandler().postDelayed({
            hide()
        }, 500)
    }

    fun updateUi(content: String, liaoMoney: Float, reslValue: Float) {
        // The result is treated as number strings separated by commas. An empty result means the
        // message is shown plain, with no colouring.
        var number = StringUtils.getNumbers(content)
        if (TextUtils.isEmpty(number)) {
            mTv.text = content
            return
        }
        log("number = $number")

        var chars = mutableListOf<String>()
        if (number.contains(",")) {
            chars.addAll(number.split(","))
        } else {
            chars.add(number)
        }

        // indexOf returns only the first match. If the same number appears twice, both spans start
        // at that same first position.
        val indexCharList = chars.map {
            content.indexOf(it, startIndex = 0)
        }

        val spannableStringBuilder = SpannableStringBuilder(content)
        // For example, content "You got 5 coins" with number "5" gives index 8, so the span covers
        // 8 to 9 and only the 5 is coloured.
        indexCharList.forEachIndexed { index, i ->
            spannableStringBuilder
                .setSpan(ForegroundColorSpan(ResUtils.getColor(com.valrotec.android.tl_common.R.color.color_FF6C1E)), i, i + chars[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mTv.text = spannableStringBuilder

    }


}
