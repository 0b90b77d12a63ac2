/*
 * Backs a recharge screen. init loads the pay fee list through PayListViewModel and fetches the
 * wallet, publishing totalLiaoMoneyText into mRestChatCoinCount. initArgument reads the
 * performance user id from the launching intent. confirmRecharge then pays with WeChat when
 * mPayType is 0 and with Ali pay for any other value, passing the recharge id, the performance
 * user id and 2.
 */
package com.valrotec.module.message.viewmodel

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.adapter.BasePayListAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.response.WalletResponse
import com.valrotec.android.tl.common.viewmodel.PayListViewModel
import com.valrotec.module.pay.pay.TLPayManager

class CallRechargeViewModel : BaseViewModel() {

    var mPayType = 0
    var mRestChatCoinCount = MutableLiveData<String>("0")

    var mDataList: List<PayFeeListBean> = ArrayList()
    val payListViewModel = PayListViewModel()
    /**
     * The adapter comes from payListViewModel and is cast to BasePayListAdapter, so it lists the
     * same fee data that getRechargeList loads.
     */
    var mAdapter = payListViewModel.payListAdapter as BasePayListAdapter
    /**
     * -1 means no option is chosen; confirmRecharge does nothing until this is set.
     */
    var mRechargeId = -1L
    private var performanceUserId = -1L

    override fun init() {
        getRechargeList()
        upgradeInfo()
    }

    fun initArgument(intent: Intent) {
        // Stays -1 when the intent carries no such extra.
        performanceUserId = intent.getLongExtra("performanceUserId", -1L)
    }

    private fun getRechargeList() {
        payListViewModel.getPayFeeListBean(1)
    }

    fun confirmRecharge(activity: Activity) {
        if (mRechargeId != -1L) {
            when (mPayType) {
                0 -> TLPayManager.myself.useWeChatPay().pay(activity, mRechargeId, performanceUserId, 2)
                else -> TLPayManager.myself.useAliPay().pay(activity, mRechargeId, performanceUserId, 2)
            }
        }
    }

    private fun upgradeInfo() {
        WalletRepository.getIns().getUserWallet(object : MoreResponseCallback<WalletResponse> {
            override fun onSuccess(response: MoreResponse<WalletResponse>) {
                Log.d("WalletTag", "getUserWallet onSuccess")
                // Only code 200 with non-null data updates the balance; any other response leaves
                // the previous text, which starts as "0".
                if (response.data != null && response.code == 200) {
                    mRestChatCoinCount.value = response.data!!.totalLiaoMoneyText
                }
            }

            override fun onFail(response: MoreResponse<WalletResponse>) {
                Log.d("WalletTag", "getUserWallet onFail")
            }
        })
    }

}
