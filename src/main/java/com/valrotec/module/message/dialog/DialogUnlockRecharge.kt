/*
 * Shows a bottom dialog with recharge options in a four-column grid and starts a WeChat or Alipay
 * payment for the chosen option. The caller sets feeList, and optionally a friend id, before the
 * dialog is shown. initView then preselects the first option, and later taps on the adapter come
 * back through invoke. A pay button stores the pay type and calls confirmRecharge, which picks a
 * TLPayManager channel. On success the dialog closes, keeps the chosen option in ConfigManager and
 * posts it on EventBus.
 */
package com.valrotec.module.message.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.valrotec.android.tl.common.adapter.BasePayListAdapter
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.viewmodel.PayListViewModel
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.FragmentCallUnlockRechargeBinding
import com.valrotec.module.pay.pay.TLPayManager
import org.greenrobot.eventbus.EventBus

/**
 * Implements Function1 so the dialog itself can be registered as the item click listener.
 */
class DialogUnlockRecharge(val activity: AppCompatActivity) : AbsBindingBottomDialog<FragmentCallUnlockRechargeBinding>(activity),
    Function1<PayFeeListBean, Unit> {
    /**
     * -1 means no option is selected, and every pay path returns early while it stays -1.
     */
    var mRechargeId: Long = -1
    /**
     * 0 picks WeChat Pay, and any other value picks Alipay.
     */
    var mPayType = 0
    private var friendUserId: String = ""
    /**
     * Must be assigned before initView runs, or no option is preselected and the grid gets no
     * data.
     */
    var feeList: List<PayFeeListBean> = mutableListOf()
    private val payListViewModel = PayListViewModel()
    private val sceneSourceType = 2
    private var selectedItem: PayFeeListBean? = null
    private val mTeenModeTipDialog by lazy {
        UnAvailableTipDialog(activity)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_unlock_recharge
    }

    /**
     * Records the tapped option, and its id becomes the one charged.
     */
    override fun invoke(bean: PayFeeListBean) {
        selectedItem = bean
        mRechargeId = bean.id
    }

    override fun initView() {
        // With three options, all are cleared, index 0 is marked selected, and its id becomes the
        // default charge.
        if(feeList.isNotEmpty()){
            feeList.forEach { it.select = false }
            feeList[0].select = true
            mRechargeId = feeList[0].id
            selectedItem = feeList[0]

        }
        val adapter: BasePayListAdapter = payListViewModel.getAdapterByType(2)
        val manager = GridLayoutManager(context, 4)
        if (feeList.isNotEmpty())
            adapter.setList(feeList)

        payListViewModel.setOnClickItemListener(this)
        mBinding.rvFee.adapter = adapter
        mBinding.rvFee.layoutManager = manager
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.clWechatPay.setOnClickListener {
            // Teen mode blocks both payment buttons and shows a tip dialog instead.
            if (ConfigManager.isTeenModel) {
                mTeenModeTipDialog.show()
                return@setOnClickListener
            }
            mPayType = 0
            onClickConfirmPay()
        }

        mBinding.clAliPay.setOnClickListener {
            if (ConfigManager.isTeenModel) {
                mTeenModeTipDialog.show()
                return@setOnClickListener
            }
            mPayType = 1
            onClickConfirmPay()
        }
    }

    private fun onClickConfirmPay() {

        if(mRechargeId == -1L)
            return

        confirmRecharge(activity, friendUserId)
    }

    private fun confirmRecharge(activity: Activity, friendUserId: String = "") {
        // With no friend id, a plain payment is made; otherwise the id is converted to a long and
        // passed along with the charge.
        if (friendUserId.isEmpty()) {
            if (mRechargeId == -1L) {
                return
            }

            if (mPayType == 0) {
                TLPayManager.myself.useWeChatPay().pay(activity, mRechargeId) {
                    onCallPaySuccess()

                }
            } else {
                TLPayManager.myself.useAliPay().pay(activity, mRechargeId) {

                    onCallPaySuccess()

                }
            }
        } else {
            val mYUserId = friendUserId.safeConvertToLong()
            if (mRechargeId == -1L) {
                return
            }
            if (mPayType == 0) {

                TLPayManager.myself.useWeChatPay().pay(activity, mRechargeId, mYUserId, 0) {

                    onCallPaySuccess()

                }
            } else {
                TLPayManager.myself.useAliPay().pay(activity, mRechargeId, mYUserId, 0) {

                    onCallPaySuccess()

                }
            }
        }
    }

    /**
     * Only takes effect for payments started after it is called.
     */
    fun setFriendUserId(friendUserId: String) {
        this.friendUserId = friendUserId
    }

    private fun onCallPaySuccess() {
        // The dialog is closed first, then the chosen option is stored and posted so subscribers
        // for PayFeeListBean receive it.
        dismiss()

        ConfigManager.callUnlockChargeBean = selectedItem

        EventBus.getDefault().post(selectedItem)

    }

}
