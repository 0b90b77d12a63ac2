/*
 * Runs a bottom sheet that sells real-person authentication. The confirm button shows a loading
 * dialog and asks the view model for a fee list, and each of the three LiveData outcomes closes
 * that loading dialog. A fee list opens a pay-type chooser, which routes to WeChat or Alipay
 * through TLPayManager. A successful payment, or failure code 2023, sets realPersonAuthentication
 * to 1 in ConfigManager.userPrivilege, notifies onAuthPayListener and closes the sheet.
 */
package com.valrotec.module.message.dialog

import androidx.appcompat.app.AppCompatActivity
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.LoadingDialog
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.dialog.pay.TLPayTypeSelectDialog
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.DialogTlMsgRightAuthBinding
import com.valrotec.module.pay.pay.TLPayManager
import com.valrotec.module.umeng.statistics.StatisticHelper

/**
 * 真人认证付费弹窗
 */
class TLMsgRightAuthDialog constructor(val sceneSourceType: Int) : AbsSlideVMBottomDialog<DialogTlMsgRightAuthBinding, TLMsgRightAuthDialogVM>() {

    interface OnAuthPayListener {
        fun onSuccess()
        fun onCancel()
    }

    /**
     * onSuccess fires after a paid or already-authenticated (2023) result, and onCancel only when
     * the payment itself is cancelled, not when the sheet is closed with icClose.
     */
    var onAuthPayListener: OnAuthPayListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_tl_msg_right_auth

    /**
     * Created lazily on the first confirm and reused on later taps.
     */
    var loadingDialog: LoadingDialog? = null

    override fun initView() {
        // Copied into the view model before any click can start the fee request.
        mViewModel.sceneSourceType = sceneSourceType
        mBinding.tvConfirm.setOnClickListener {
            // Stays shown until a fee list, the already-authenticated signal or a failure arrives.
            showLoadingDialog()
            mViewModel.getPayFeeListBean()
        }

        mBinding.icClose.setOnClickListener {
            dismiss()
        }

        // A null value returns before the loading dialog is dismissed, so the loading dialog stays
        // up in that case.
        mViewModel.getPayFeeLiveData.observe(this) { payFeeListBean ->
            payFeeListBean ?: return@observe

            loadingDialog?.dismiss()

            payFeeListBean.let {
                showPayTypeDialog(it)
            }
        }

        // The user is already authenticated: the code shows a toast and closes both the loading
        // dialog and this sheet without calling onAuthPayListener.
        mViewModel.unnecessaryAuthLiveData.observe(this) {
            ToastUtils.show("你已完成真人认证，无需再认证")

            loadingDialog?.dismiss()

            dismiss()
        }

        // On failure only the loading dialog closes, so the sheet stays open and confirm can be
        // tapped again.
        mViewModel.getPayFeeFailLiveData.observe(this) {
            loadingDialog?.dismiss()
        }
    }

    private fun showPayTypeDialog(payFeeListBean: PayFeeListBean) {
        // Logged each time the chooser opens, with fromView set to privatechat.
        StatisticHelper.statistics(eventId = "realperson_to") {
            it["fromView"] = "privatechat"
        }
        // The host context must be an AppCompatActivity, or this cast throws.
        var payTypeSelectDialog =
            TLPayTypeSelectDialog(
                context as AppCompatActivity,
                payFeeListBean.rechargeRMBStr,
                "真人认证支付"
            )
        // Both choices forward the same fee bean to the matching payment method below.
        payTypeSelectDialog.setOnPayListener(object :
                                                 TLPayTypeSelectDialog.OnPayTypeSelectListener {
            override fun onWeChatPay() {
                this@TLMsgRightAuthDialog.onWeChatPay(payFeeListBean)
            }

            override fun onAliPay() {
                this@TLMsgRightAuthDialog.onAliPay(payFeeListBean)
            }
        })
        payTypeSelectDialog.show()
    }

    /**
     * On success it shows the success dialog, marks the user authenticated, notifies the listener
     * and dismisses. Of the failure codes, only 2023 is acted on, handled like success but without
     * the success dialog; other codes leave the sheet open. A cancelled payment only calls
     * onCancel.
     */
    private fun onWeChatPay(payFeeListBean: PayFeeListBean) {
        TLPayManager.myself.useWeChatPay()
            .pay(
                context as AppCompatActivity, payFeeListBean.id, sceneSourceType = sceneSourceType, doAfterPay = {
                    TLMsgRightAuthSuccessDialog(context as AppCompatActivity).show()
                    ConfigManager.userPrivilege?.realPersonAuthentication = 1
                    onAuthPayListener?.onSuccess()
                    dismiss()
                }, failedApi = {
                    if (it == 2023) {//错误码 2023 按已认证处理
                        ConfigManager.userPrivilege?.realPersonAuthentication = 1
                        onAuthPayListener?.onSuccess()
                        dismiss()
                    }
                }, cancelPay = {
                    onAuthPayListener?.onCancel()
                }
            )
    }

    /**
     * Behaves the same as onWeChatPay, except that the payment goes through the Alipay channel.
     */
    private fun onAliPay(payFeeListBean: PayFeeListBean) {
        TLPayManager.myself.useAliPay()
            .pay(
                context as AppCompatActivity, payFeeListBean.id, sceneSourceType = sceneSourceType, doAfterPay = {
                    TLMsgRightAuthSuccessDialog(context as AppCompatActivity).show()
                    ConfigManager.userPrivilege?.realPersonAuthentication = 1
                    onAuthPayListener?.onSuccess()
                    dismiss()
                }, failedApi = {
                    if (it == 2023) {//错误码 2023 按已认证处理
                        ConfigManager.userPrivilege?.realPersonAuthentication = 1
                        onAuthPayListener?.onSuccess()
                        dismiss()
                    }
                }, cancelPay = {
                    onAuthPayListener?.onCancel()
                }
            )
    }

    /**
     * With no attached activity nothing is shown, and the later loadingDialog?.dismiss() calls do
     * nothing.
     */
    private fun showLoadingDialog() {
        activity?.let {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(it)
            }
            loadingDialog?.show()
        }
    }
}
