/*
 * Centred dialog that deletes the account with the reason given at construction, and it cannot be
 * dismissed by touching outside. Confirm sends the reason to the repository with both buttons
 * disabled until a callback arrives. On a success code the dialog closes and onConfirmListener
 * runs. After 500 ms the user is logged out, a DestroyAccountEvent is posted and a toast is shown.
 */
package com.valrotec.module.user.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.event.DestroyAccountEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.user.R
import com.valrotec.module.user.databinding.DialogDestroyAccountBinding
import org.greenrobot.eventbus.EventBus

class DestroyAccountDialog(context: Context,val reason:String) :
    AbsBindingBottomDialog<DialogDestroyAccountBinding>(context, R.style.CustomDialog) {

    /**
     * Optional hook, called right after dismiss on success and before the delayed logout.
     */
    var onConfirmListener:(()->Unit)? = null

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_destroy_account
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        mBinding.tvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                destroyAccount(reason)
            }
        })
    }

    private fun destroyAccount(reason: String) {
        // Disabling both buttons blocks a repeat request or a cancel while this one is in flight,
        // and both callbacks re-enable them.
        mBinding.tvConfirm.isEnabled = false
        mBinding.tvCancel.isEnabled = false
        UserRepository.getIns()
            .userDestroy(reason, object : MoreResponseCallback<Any?> {
                override fun onSuccess(response: MoreResponse<Any?>) {
                    mBinding.tvConfirm.isEnabled = true
                    mBinding.tvCancel.isEnabled = true
                    // A non-success code keeps the dialog open and shows the server message
                    // instead of logging out.
                    if (!HttpCode.isSuccessCode(response.code)) {
                        ToastUtils.show(response.msg)
                        return
                    }
                    dismiss()
                    onConfirmListener?.invoke()
                    //退出登录并销毁账号
                    App.mainHandler.postDelayed({
                        LoginViewModel.logout()
                        EventBus.getDefault().post(DestroyAccountEvent(true))
                        ToastUtils.show("账号注销成功")
                    },500)
                }

                override fun onFail(response: MoreResponse<Any?>) {
                    mBinding.tvConfirm.isEnabled = true
                    mBinding.tvCancel.isEnabled = true
                    ToastUtils.show(response.msg)
                }
            })

    }
}
