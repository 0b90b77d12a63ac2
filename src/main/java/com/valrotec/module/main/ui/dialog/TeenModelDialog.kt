/*
 * A centred dialog for teen mode that the user cannot cancel. One button routes to the youth-mode
 * password page and leaves the dialog open; the other dismisses the dialog and finishes the host
 * activity passed to the constructor.
 */
package com.valrotec.module.main.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.DialogTeenModelBinding

class TeenModelDialog (val activity: Activity) : AbsBindingBottomDialog<DialogTeenModelBinding>(activity, R.style.CustomDialog) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_teen_model
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mBinding.tvCloseYouthMode.setOnClickListener {
            // Navigation does not dismiss the dialog, so it is still showing when the user
            // returns.
            ARouter.getInstance().build("/user/YoungPwdOpenActivity").navigation()
        }
        mBinding.tvExit.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                dismiss()
                // The activity is finished right after dismissing, so "exit" closes the screen
                // that showed the dialog.
                activity.finish()

            }
        })
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
