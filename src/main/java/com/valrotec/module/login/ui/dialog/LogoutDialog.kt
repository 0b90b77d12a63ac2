/*
 * Bottom dialog that asks the user to confirm logging out. Confirm first closes the dialog and
 * then calls LoginViewModel.logout(); cancel only closes it.
 */
package com.valrotec.module.login.ui.dialog

import android.content.Context
import android.view.View
import com.valrotec.android.tl.common.dialog.AbstractBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.login.R
import com.valrotec.module.login.ui.viewmodel.LoginViewModel

/**
 * 退出登录确认弹窗：确认后走 LoginViewModel.logout()，取消只关闭弹窗。
 */
class LogoutDialog(context: Context) : AbstractBottomDialog(context) {

    /**
     * The layout must contain btnConfirm and btnCancel, because initView looks both up by id.
     */
    override fun getLayoutId(): Int = R.layout.dialog_logout

    override fun initView() {
        findViewById<View>(R.id.btnConfirm).setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                dismiss()
                LoginViewModel.logout()
            }
        })

        findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
    }
}
