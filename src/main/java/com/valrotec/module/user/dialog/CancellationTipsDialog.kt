/*
 * Shows a bottom dialog where two tips must each be acknowledged before the confirm button becomes
 * active. The two acknowledgement handlers share count and add to it at most once each. Confirm
 * closes the dialog and opens the logout-confirmation route. Cancel, or a tap outside, closes it
 * without navigating.
 */
package com.valrotec.module.user.dialog

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogCalcellationTipsBinding

/**
 * 注销提示
 */
class CancellationTipsDialog(val activity: Activity) :
    AbsBindingBottomDialog<DialogCalcellationTipsBinding>(activity) {

    /**
     * Counts how many distinct tips have been acknowledged, from 0 to 2. The two flags below stop
     * repeat taps from adding to it.
     */
    private var count = 0// 0 1 2
    private var ok1Confirmed = false
    private var ok2Confirmed = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_calcellation_tips
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mBinding.tvCancel.setOnClickListener { dismiss() }
        // The restyling runs on every tap, before the repeat check.
        mBinding.tvOk1.setOnClickListener {
            mBinding.tvOk1.text = "已确认"
            mBinding.tvOk1.setTextColor(ResUtils.getColor(R.color.color_0CB669))
            mBinding.ivArrow1.setColorFilter(ResUtils.getColor(R.color.color_0CB669))
            // each tip counts only once
            if (ok1Confirmed) return@setOnClickListener
            ok1Confirmed = true
            count++
            if (count > 1) {
                mBinding.tvConfirm.alpha = 1.0f
                mBinding.tvConfirm.isEnabled = true
            }
        }
        mBinding.tvOk2.setOnClickListener {
            mBinding.tvOk2.text = "已确认"
            mBinding.tvOk2.setTextColor(ResUtils.getColor(R.color.color_0CB669))
            mBinding.ivArrow2.setColorFilter(ResUtils.getColor(R.color.color_0CB669))
            // Same guard as the first tip, so one tip cannot count twice.
            if (ok2Confirmed) return@setOnClickListener
            ok2Confirmed = true
            count++
            if (count > 1) {
                mBinding.tvConfirm.alpha = 1.0f
                mBinding.tvConfirm.isEnabled = true
            }
        }
        mBinding.tvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                // Closes before navigating, so the dialog is not left over the next screen.
                dismiss()
                ARouter.getInstance().build("/user/LogoutConfirmActivity").navigation()
            }
        })
    }
}
