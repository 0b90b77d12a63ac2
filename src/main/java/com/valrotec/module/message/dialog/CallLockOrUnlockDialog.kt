/*
 * Shows a bottom sheet from which the user starts an audio or video call with a friend, showing
 * that friend's per-minute fee for each call type. initView hands the friend id to the shared
 * CallChargingViewModel, starts the fee and balance requests, then observes two fee LiveData
 * streams to fill the labels. Either call button passes the view model's wallet bean to its own
 * callback and closes the sheet.
 */
package com.valrotec.module.message.dialog

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.valrotec.android.tl.common.bean.CallWalletBean
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.dialog.base.AbsSlideVMBottomDialog
import com.valrotec.android.tl.common.viewmodel.CallChargingViewModel
import com.valrotec.android.tl_common.R
import com.valrotec.android.tl_common.databinding.DialogUnlockCallBinding

class CallLockOrUnlockDialog(
    val friendNickname: String,
    val friendRcUserCode: String,
    val friendUserId: String,
    val ageRangeId: Int,
    val activity: AppCompatActivity,
) :
    AbsSlideVMBottomDialog<DialogUnlockCallBinding, CallChargingViewModel>() {
    /**
     * Receives the wallet bean when the audio call option is tapped; videoListener does the same
     * for the video option.
     */
    var listener: ((CallWalletBean) -> Unit)? = null
    var videoListener: ((CallWalletBean) -> Unit)? = null

    var feeList: MutableList<PayFeeListBean> = mutableListOf()
    override fun getLayoutId(): Int =
            R.layout.dialog_unlock_call

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun initView() {
        mViewModel.friendUserId = friendUserId
        mViewModel.getHisFee(friendUserId)
        mViewModel.hasEnoughBalanceForCall()
        // A fee of 0 hides the label with INVISIBLE, which keeps its space in the layout; a
        // negative fee leaves the label as it was; a fee of 5 shows the per-minute text with 5
        // inserted.
        mViewModel.feeLiveData.observe(this) {
            val words = "对方已设置 ${it}聊币/分钟"

            if (it == 0) {
                mBinding.tvLiaoMoney.visibility = View.INVISIBLE
            } else if (it < 0) {

            } else {
                mBinding.tvLiaoMoney.visibility = View.VISIBLE
                mBinding.tvLiaoMoney.text = words
            }
        }

        mViewModel.videoFeeLiveData.observe(this) {
            val words = "对方已设置 ${it}聊币/分钟"

            if (it == 0) {
                mBinding.tvVideoCallLiaoMoney.visibility = View.INVISIBLE
            } else if (it < 0) {

            } else {
                mBinding.tvVideoCallLiaoMoney.visibility = View.VISIBLE
                mBinding.tvVideoCallLiaoMoney.text = words
            }
        }

        mBinding.llCancel.setOnClickListener {
            dismiss()
        }

        mBinding.llAudioCall.setOnClickListener {
            // If walletBean is still null, no callback runs, yet the sheet is dismissed anyway.
            mViewModel.walletBean?.let { listener?.invoke(it) }
            dismiss()
        }

        mBinding.llVideoCall.setOnClickListener {
            mViewModel.walletBean?.let { videoListener?.invoke(it) }
            dismiss()
        }
    }

}
