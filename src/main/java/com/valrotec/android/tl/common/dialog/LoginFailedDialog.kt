/*
 * Shows a centered dialog, 277 by 258 dp, telling the user that login failed. Its confirm button
 * only closes the dialog.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.viewmodel.LoginFailedDialogViewModel
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogLoginFailedBinding

/**
 *  @描述: 登录失败弹窗
 */
class LoginFailedDialog(ctx: Context) :
    AbsBindingVMBottomDialog<DialogLoginFailedBinding, LoginFailedDialogViewModel>(ctx) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_login_failed
    }

    override fun initView() {
        // The dp values are converted to pixels, so the dialog keeps the same physical size at any
        // screen density.
        window?.setLayout(DisplayHelper.dip2px(277), DisplayHelper.dip2px(258))
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
