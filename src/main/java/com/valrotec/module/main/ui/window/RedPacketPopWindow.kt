/*
 * Shows a fixed-size registration red packet popup near the top of the screen, built on
 * TLPopupWindow. The caller fills in the amount with updateMoneyTv and supplies the confirm action
 * with setOnclickListener. Every call to show sends a receiveNewerRedPacket request, and the popup
 * is then shown unless it is already visible or the activity is finishing. A single tap closes the
 * window.
 */
package com.valrotec.module.main.ui.window

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.valrotec.android.tl.common.bean.RedPacketWelfareResponseData
import com.valrotec.android.tl.common.dialog.TLPopupWindow
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.RedPacketRepository
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.module.main.R

class RedPacketPopWindow(val context: Context) : TLPopupWindow(context) {

    /**
     * The fields are nullable and accessed with ?., so updateMoneyTv and setOnclickListener do
     * nothing if a view was not found.
     */
    private var tvMoneyDesc: TextView? = null
    private var mTvConfirm: View? = null

    init {
        initView()
    }

    override fun getWidth(): Int = DisplayHelper.getScreenWidth() - DisplayHelper.dip2px(30)

    override fun getHeight(): Int = DisplayHelper.dip2px(240)

    private fun initView() {
        setContentView(R.layout.popup_regist_red_pocket)
        tvMoneyDesc = popupWindow.contentView.findViewById(R.id.tvMoneyMessage)
        mTvConfirm = popupWindow.contentView.findViewById(R.id.tvConfirm)
    }

    fun updateMoneyTv(money: Int) {
        // money fills the placeholder in the register_red_pocket_money_desc string resource.
        tvMoneyDesc?.text = context.getString(R.string.register_red_pocket_money_desc, money)
    }

    fun setOnclickListener(listener: View.OnClickListener) {
        mTvConfirm?.setOnClickListener(listener)
    }

    override fun show(anchor: View) {
        // The request is sent on each call, including when the popup is already showing.
        RedPacketRepository.getIns().receiveNewerRedPacket(object : MoreResponseCallback<RedPacketWelfareResponseData.BaseRedPacket> {
            override fun onSuccess(response: MoreResponse<RedPacketWelfareResponseData.BaseRedPacket>) {

            }

            override fun onFail(response: MoreResponse<RedPacketWelfareResponseData.BaseRedPacket>) {

            }

        })
        if (isShowing()) {
            resetRunnable()
        } else {
            // This cast requires the constructor context to be an Activity. A finishing activity
            // returns early, so the window is not shown on it.
            if ((context as Activity).isFinishing) {
                return
            }
            showAtLocation(anchor, Gravity.TOP, 0, DisplayHelper.dip2px(0))
        }
    }

    /**
     * After the base handling, the single tap dismisses the underlying window directly.
     */
    override fun onSingleTapUp() {
        super.onSingleTapUp()
        popupWindow.dismiss()
    }

}
