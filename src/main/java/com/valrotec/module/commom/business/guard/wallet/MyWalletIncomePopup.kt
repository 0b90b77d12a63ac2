/*
 * Shows a full-screen, non-focusable popup over the given activity with two actions. One records a
 * statistics event and opens a web page by the key "anchor_sign"; the other records an event and
 * routes to "/user/BillListActivity"; both then dismiss the popup. The window is built once in the
 * constructor, so show() is the only call needed, and each instance can be shown only until
 * dismiss() drops the window.
 */
package com.valrotec.module.commom.business.guard.wallet

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.commom.business.R
import com.valrotec.module.umeng.statistics.StatisticHelper

class MyWalletIncomePopup(val activity: Activity) {

    var popupWindow: PopupWindow? = null

    init {
        initView()
    }

    private fun initView() {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.popup_my_wallet_income, null)

        // Sized to the full screen width and height rather than wrapping its content, so it covers
        // the whole activity when placed at the top-left.
        popupWindow = PopupWindow(
            contentView,
            UiUtils.getScreenWidth(activity),
            UiUtils.getScreenHeight(activity)
        )
        popupWindow?.contentView = contentView
        popupWindow?.isFocusable = false

        contentView.findViewById<View>(R.id.llToAuth).setOnClickListener {
            StatisticHelper.statistics("My_income_Apply_to_become_a_contracted_broadcaster_on_the_platform")
            TempConfigUrl.showUrlWebView("", "anchor_sign")
            dismiss()
        }

        contentView.findViewById<View>(R.id.llWalletDetail).setOnClickListener {
            StatisticHelper.statistics("My_income_Check_bill_details")
            ARouter.getInstance().build("/user/BillListActivity").navigation()
            dismiss()
        }

    }

    fun dismiss() {
        // Clearing the reference makes later show() or dismiss() calls do nothing, so showing the
        // popup again needs a new instance.
        popupWindow?.dismiss()
        popupWindow = null
    }

    fun show() {
        if (activity == null) {
            return
        }

        popupWindow?.showAtLocation(
            activity.window.decorView,
            Gravity.TOP,
            0,
            0
        )
    }

}
