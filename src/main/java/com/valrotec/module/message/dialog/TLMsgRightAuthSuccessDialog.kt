/*
 * Centred dialog that confirms the right was granted. It closes when the confirm button is tapped
 * or when the user taps outside it.
 */
package com.valrotec.module.message.dialog

import android.content.Context
import android.view.Gravity
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogTlMsgRightAuthSuccessBinding

class TLMsgRightAuthSuccessDialog(val mContext: Context) :
    AbsBindingBottomDialog<DialogTlMsgRightAuthSuccessBinding>(mContext) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_tl_msg_right_auth_success
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        // Outside taps close the dialog as well as the confirm button does.
        setCanceledOnTouchOutside(true)
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }


}
