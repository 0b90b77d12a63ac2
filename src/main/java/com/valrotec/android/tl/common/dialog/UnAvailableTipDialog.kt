/*
 * A centred, cancel-on-outside-touch tip dialog using the CustomDialog style.
 */
package com.valrotec.android.tl.common.dialog

import android.content.Context
import android.view.Gravity
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogUnavailableTipsBinding

class UnAvailableTipDialog(context: Context) : AbsBindingBottomDialog<DialogUnavailableTipsBinding>(
    context, R.style.CustomDialog) {

    override fun getLayoutId() = R.layout.dialog_unavailable_tips

    override fun initView() {
        setCanceledOnTouchOutside(true)
        // The known button only closes the dialog and reports nothing back to the caller.
        mBinding.tvKnown.setOnClickListener { dismiss() }
    }
    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
