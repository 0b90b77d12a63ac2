/*
 * A centred dialog that the user cannot cancel, shown when teen-mode usage time is spent. It
 * highlights the time limits in the tip text. It offers a route to the password page in check mode
 * and an acknowledge button that dismisses the dialog and finishes the host activity.
 */
package com.valrotec.module.main.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.util.StringUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.main.R
import com.valrotec.module.main.databinding.DialogTeenModelTimeBinding

class TeenModelTimeDialog (val activity: Activity) : AbsBindingBottomDialog<DialogTeenModelTimeBinding>(activity, R.style.CustomDialog) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_teen_model_time
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        mBinding.tvCheckPwd.setOnClickListener {
            ARouter.getInstance().build("/user/YoungPwdOpenActivity")
                .withBoolean("isCheckPassword", true).navigation()
        }
        // The template has two `%s` slots inside font tags, and the two colour arguments fill them
        // in order. Here both are the same orange.
        StringUtils.setColorText(
            mBinding.tvTip,
            "您已累计使用<font color=%s>40分钟。</font>今日无法继续使用，或由监护人输入密码后继续使用<font color=%s>40分钟。</font>",
            "#FF6C1E", "#FF6C1E"
        )
        mBinding.tvKnown.setOnClickListener(object : ClickListener() {
            override fun click(v: View?) {
                dismiss()
                // Acknowledging ends the host activity, so the user cannot carry on past the time
                // limit from this screen.
                activity.finish()

            }
        })
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
