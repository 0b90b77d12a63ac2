/*
 * Shows a wrap-content bottom sheet for calling a friend: it starts the friend's fee lookup and a
 * balance check on the view model, then observes the audio and video fee LiveData to fill two
 * labels. Tapping audio or video hands the view model's current wallet bean to the matching
 * callback and closes the sheet, and cancel only closes it.
 */
package com.valrotec.module.callkit.callkit.dialog

import android.view.View
import android.view.ViewGroup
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
    private val activity: AppCompatActivity
) : AbsSlideVMBottomDialog<DialogUnlockCallBinding, CallChargingViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_unlock_call
    }

    /**
     * Wrap-content height lets the sheet shrink when a fee label is hidden.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Called with the wallet bean at tap time, which may be null; if no callback is set, the tap
     * only dismisses.
     */
    var listener: ((CallWalletBean?) -> Unit)? =null

    var videoListener: ((CallWalletBean?) -> Unit)? =null

    var feeList: MutableList<PayFeeListBean> = mutableListOf()

    override fun initView() {
        // The friend id is put on the view model before the fee and balance requests are issued.
        mViewModel.friendUserId = friendUserId
        mViewModel.getHisFee(friendUserId)
        mViewModel.hasEnoughBalanceForCall()

        // A fee of 0 hides the label and a positive fee shows it with the text, e.g. 5 gives a
        // visible label reading 5 per minute; a negative fee leaves the label as it was.
        mViewModel.feeLiveData.observe(this) { feeText ->
            val feeString = "对方已设置 ${feeText}聊币/分钟"
            if (feeText == 0){
                mBinding.tvLiaoMoney.visibility = View.GONE
            }else{
                if (feeText >= 0){
                    mBinding.tvLiaoMoney.visibility = View.VISIBLE
                    mBinding.tvLiaoMoney.text = feeString
                }
            }

        }
        // Same rule as the audio fee, but for the video call label.
        mViewModel.videoFeeLiveData.observe(this) { feeText ->
            val feeString = "对方已设置 ${feeText}聊币/分钟"

            if (feeText == 0){
                mBinding.tvVideoCallLiaoMoney.visibility = View.GONE
            }else{
                if (feeText >= 0){
                    mBinding.tvVideoCallLiaoMoney.visibility = View.VISIBLE
                    mBinding.tvVideoCallLiaoMoney.text = feeString
                }
            }

        }


        mBinding.llCancel.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, so it sees the dialog still attached.
        mBinding.llAudioCall.setOnClickListener {
            listener?.invoke(
                mViewModel.walletBean
            )
            dismiss()
        }
        mBinding.llVideoCall.setOnClickListener {
            videoListener?.invoke(
                mViewModel.walletBean
            )
            dismiss()
        }
    }

}
