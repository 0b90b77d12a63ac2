/*
 * Runs a bottom-sheet recharge dialog that lists fee options in a four-column grid and pays for
 * the chosen one. initView preselects the first entry of feeList and registers this object as the
 * grid's click callback; invoke then records each tapped item. The two pay buttons set mPayType
 * and call confirmRecharge, which picks WeChat Pay or Alipay and the overload with or without
 * friendUserId. After a successful payment the dialog closes, stores the item in ConfigManager and
 * posts it on the default EventBus.
 */
package com.valrotec.module.callkit.callkit.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.dialog.AbsBindingBottomDialog
import com.valrotec.android.tl.common.dialog.UnAvailableTipDialog
import com.valrotec.android.tl.common.util.safeConvertToLong
import com.valrotec.android.tl.common.viewmodel.PayListViewModel
import com.valrotec.module.pay.pay.TLPayManager
import com.obmemex.module.callkit.R
import com.obmemex.module.callkit.databinding.FragmentCallUnlockRechargeBinding

import org.greenrobot.eventbus.EventBus

class DialogUnlockRecharge(
    private val activity: AppCompatActivity,
) : AbsBindingBottomDialog<FragmentCallUnlockRechargeBinding>(activity), Function1<PayFeeListBean, Unit> {
    /**
     * 0 selects WeChat Pay and any other value selects Alipay; a pay button sets it just before
     * paying.
     */
    var mPayType = 0
    private var selectedItem: PayFeeListBean? = null
    /**
     * -1 means no fee item is chosen, and while it holds this value the pay buttons do nothing.
     */
    var mRechargeId: Long = -1L
    /**
     * When empty the payment is made without a user id; otherwise the id goes to the overload that
     * takes one.
     */
    private var friendUserId = ""

    /**
     * Read only in initView, so it must be filled before initView runs.
     */
    var feeList = mutableListOf<PayFeeListBean>();

    private val payListViewModel = PayListViewModel()

    /**
     * Passed to getAdapterByType to choose the grid adapter.
     */
    private val sceneSourceType = 2

    /**
     * Lazy, so the tip dialog is created only on the first pay tap in teen mode.
     */
    private val mTeenModeTipDialog by lazy {
        UnAvailableTipDialog(activity)
    }

    fun getActivity(): AppCompatActivity {
        return activity
    }

    /**
     * Grid click callback, registered in initView. It records the tapped bean and its id for the
     * next payment and leaves the select flags unchanged.
     */
    override fun invoke(bean: PayFeeListBean) {
        selectedItem = bean
        mRechargeId = bean.id
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_unlock_recharge
    }

    /**
     * With three fees, all select flags are cleared, index 0 is selected and mRechargeId becomes
     * feeList[0].id. With an empty list nothing is preselected and the adapter's list is not set.
     */
    override fun initView() {
        if (feeList.isNotEmpty()) {
            for (bean in feeList) {
                bean.setSelect(false)
            }
            feeList[0].setSelect(true)
            mRechargeId = feeList[0].id
            selectedItem = feeList[0]
        }
        val adapter = payListViewModel.getAdapterByType(sceneSourceType)
        val gridLayoutManager = GridLayoutManager(context, 4)
        if (feeList.isNotEmpty()) {
            adapter.setList(feeList)
        }
        payListViewModel.setOnClickItemListener(this)
        mBinding.rvFee.adapter = adapter

        mBinding.rvFee.layoutManager = gridLayoutManager
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.clWechatPay.setOnClickListener {
            // Teen mode blocks payment and shows the tip instead.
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
        if (mRechargeId != -1L) {
            confirmRecharge(activity, friendUserId)
        }
    }

    private fun confirmRecharge(
        activity: Activity,
        friendUserId: String = ""
    ) {
        // An empty friendUserId uses the overload without a user id.
        if (friendUserId.isEmpty()) {
            if (mRechargeId != -1L) {
                if (mPayType == 0) {
                    TLPayManager.myself.useWeChatPay().pay(
                        activity,
                        mRechargeId,
                        doAfterPay = {
                            onCallPaySuccess()
                        }
                    )
                } else {
                    TLPayManager.myself.useAliPay().pay(
                        activity,
                        mRechargeId,
                        doAfterPay = {
                            onCallPaySuccess()
                        }
                    )
                }
            }
        } else {
            // The converted id is passed with a literal 0 to the overload that takes a user id.
            val realUserId = friendUserId.safeConvertToLong()
            if (mRechargeId != -1L) {
                if (mPayType == 0) {
                    TLPayManager.myself.useWeChatPay().pay(
                        activity,
                        mRechargeId,
                        realUserId,
                        0,
                        doAfterPay = {
                            onCallPaySuccess()
                        }
                    )
                } else {
                    TLPayManager.myself.useAliPay().pay(
                        activity,
                        mRechargeId,
                        realUserId,
                        0,
                        doAfterPay = {
                            onCallPaySuccess()
                        }
                    )
                }
            }
        }
    }

    fun setFriendUserId(friendUserId: String) {
        this.friendUserId = friendUserId;
    }

    /**
     * Dismisses first, then saves the paid item to ConfigManager and posts it on the default
     * EventBus so subscribers learn which fee was bought.
     */
    private fun onCallPaySuccess() {
        dismiss()
        ConfigManager.callUnlockChargeBean = selectedItem
        EventBus.getDefault().post(selectedItem)
    }

}
