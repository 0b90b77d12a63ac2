/*
 * A centred global teen-mode tip dialog that can be closed by tapping outside it. Confirm simply
 * dismisses it. The youth-mode button dismisses it and then routes to the youth-mode introduction
 * page.
 */
package com.valrotec.module.main.ui.dialog

import android.app.Activity
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.DialogYoungTipBinding

//青少年模式全局弹窗
class YoungTipDialog (val activity: Activity) : AbsBindingBottomDialog<DialogYoungTipBinding>(activity, R.style.CustomDialog) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_young_tip
    }

    override fun initView() {
        // Unlike the other teen-mode dialogs, an outside tap closes this one, so it is an optional
        // notice rather than a block.
        setCanceledOnTouchOutside(true)
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
        mBinding.tvYouthMode.setOnClickListener {
            dismiss()
            // The dialog is dismissed before navigating, so it is gone when the user returns.
            ARouter.getInstance().build("/user/YoungIntroduceActivity").navigation()

        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
