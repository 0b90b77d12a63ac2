/*
 * Shows a non-cancelable prompt built from a PersonInfoData and stores its tlToken in
 * ConfigManager.loginToken as soon as the view is set up. Cancel clears the token, closes the
 * quick-login page and dismisses. Confirm disables both buttons and calls
 * UserRepository.removeDestroy. A success code stores the token and runs
 * LoginViewModel.handleLoginRegisterSuccess. Any other code clears the token. Both outcomes then
 * dismiss the dialog. On onFail the buttons are re-enabled and the dialog stays open for a retry
 * or cancel.
 */
package com.valrotec.module.login.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View

import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.PersonInfoData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.view.ClickListener
import com.valrotec.module.login.R
import com.valrotec.module.login.databinding.DialogLogoutpromptBinding
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import com.valrotec.module.login.util.LoginUtils

class LogoutPromptDialog(
    val activity: Activity,
    val personInfoData: PersonInfoData,
) : AbsBindingBottomDialog<DialogLogoutpromptBinding>(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_logoutprompt

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // A null tlToken is stored as an empty string.
        ConfigManager.loginToken = personInfoData.tlToken ?: ""

        mBinding.tvCancel.setOnClickListener {
            // Cancel is the only exit before a request, since back press and outside taps are
            // turned off above.
            dismiss()
            ConfigManager.loginToken = ""
            LoginUtils.closeQuickLoginPage()
        }

        mBinding.tvConfirm.setOnClickListener(object : ClickListener() {
            override fun click(v: View) {
                removeDestroy()
            }
        })
    }

    private fun removeDestroy() {
        // Disabling both buttons stops a second request, or a cancel, while one is in flight;
        // every callback path re-enables them.
        mBinding.tvConfirm.isEnabled = false
        mBinding.tvCancel.isEnabled = false

        UserRepository.getIns().removeDestroy(object : MoreResponseCallback<Any> {
            override fun onSuccess(response: MoreResponse<Any>) {
                mBinding.tvConfirm.isEnabled = true
                mBinding.tvCancel.isEnabled = true
                // Only a success code goes on to log the user in; the server message is shown only
                // in the other branch.
                if (HttpCode.isSuccessCode(response.code)) {
                    ConfigManager.loginToken = personInfoData.tlToken ?: ""
                    LoginViewModel.handleLoginRegisterSuccess(null, personInfoData)
                } else {
                    // A non-success code still reaches the dismiss below, after the message is
                    // shown. The token set in initView is cleared, as on cancel.
                    ToastUtils.show(response.msg)
                    ConfigManager.loginToken = ""
                    LoginUtils.closeQuickLoginPage()
                }
                dismiss()
            }

            // Unlike a non-success response, onFail keeps the dialog open and leaves the token set
            // in initView in place.
            override fun onFail(response: MoreResponse<Any>) {
                mBinding.tvConfirm.isEnabled = true
                mBinding.tvCancel.isEnabled = true
                ToastUtils.show(response.msg)
            }

        })
    }

    /**
     * Centres the dialog even though the base class is a bottom dialog.
     */
    override fun getGravity(): Int = Gravity.CENTER
}
