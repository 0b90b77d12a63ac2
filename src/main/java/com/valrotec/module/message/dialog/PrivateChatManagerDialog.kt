/*
 * Shows a confirm/cancel bottom dialog whose buttons call callbacks set by the caller.
 */
package com.valrotec.module.message.dialog

import android.content.Context

import com.valrotec.android.tl.common.bean.FeeListBean
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogPrivateChatManagerConfirmBinding

class PrivateChatManagerDialog(context: Context) : AbsBindingBottomDialog<DialogPrivateChatManagerConfirmBinding>(context){
    var onConfirmListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    fun setCurrentFeeListBean(currentFeeListBean: FeeListBean?) {
    }

    override fun getLayoutId() = R.layout.dialog_private_chat_manager_confirm

    /**
     * An unset callback makes its click do nothing, and this class does not dismiss the dialog on
     * either button.
     */
    override fun initView() {
        mBinding.tvConfirm.setOnClickListener { v ->
            onConfirmListener?.invoke()
        }
        mBinding.tvCancel.setOnClickListener { v ->
            onCancelListener?.invoke()
        }
    }
}
