/*
 * Shows a centred prompt to bind wechat. Each button first calls the optional listener and then
 * records the "BT_BIND_WX" statistic, with action "no" for cancel and "yes" for confirm. Neither
 * button dismisses the dialog itself.
 */
package com.valrotec.module.login.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

import com.valrotec.android.tl.common.dialog.AbstractCenterDialog
import com.valrotec.module.login.R
import com.valrotec.module.umeng.statistics.StatisticHelper

class BindWechatDialog(
    context: Context,
    val listener: Listener? = null
) : AbstractCenterDialog(context) {
    override fun getLayoutId(): Int = R.layout.dialog_bind_wechat


    override fun initView() {

        findViewById<View>(R.id.btnCancel).setOnClickListener {
            // The statistic is recorded even when listener is null, because only the listener call
            // is null-guarded.
            listener?.onClickNotNow(this)
            StatisticHelper.statistics("BT_BIND_WX") { it["action"] = "no" }
        }

        findViewById<View>(R.id.btnConfirm).setOnClickListener {
            listener?.onClickConfirm(this)
            StatisticHelper.statistics("BT_BIND_WX") { it["action"] = "yes" }
        }

    }

    interface Listener {
        fun onClickNotNow(dialog: Dialog)
        fun onClickConfirm(dialog: Dialog)
    }
}
