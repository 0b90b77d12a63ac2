/*
 * Backs a recharge screen: init fetches the recharge options and the wallet balance, each through
 * its own WalletRepository callback, and confirmRecharge then pays for the chosen option. The list
 * load selects the first entry, storing its id in mRechargeId and the bean in currentRechargeBean.
 * confirmRecharge does nothing until both are set, so a tap before the list arrives is ignored.
 * mPayType picks the payment route: 0 goes through useWeChatPay and any other value through
 * useOtherAliPay. mCanClickPay is set to false while a payment runs and back to true in each of
 * the three outcome callbacks.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.RechargeBean
import com.valrotec.android.tl.common.bean.SystemConfigDataBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.response.WalletResponse
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel
import com.valrotec.android.tl.common.viewmodel.PayListViewModel
import com.valrotec.module.pay.pay.TLPayManager
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.RechargeAdapter
import com.valrotec.module.user.dialog.RechargeFailedDialog

class RechargeViewModel : BaseViewModel() {

    /**
     * Bean of the selected option; confirmRecharge needs it to be non-null and reads its
     * rechargeRmb as the amount for the non-zero pay type.
     */
    var currentRechargeBean: RechargeBean? = null
    /**
     * Adapter that is refreshed after the list loads; if it is still null at that moment, the
     * refresh is skipped.
     */
    var mAdapter: RechargeAdapter? = null
    /**
     * 0 selects the WeChat route in confirmRecharge; any other value selects the other pay route.
     */
    var mPayType = 0
    var title: String = ""
    /**
     * Balance text shown to the user; it stays "0" until getUserWallet succeeds.
     */
    var mRestChatCoinCount = MutableLiveData("0")

    var mDataList: MutableList<RechargeBean> = ArrayList()
    /**
     * -1 means no option has been chosen yet, and while it holds, confirmRecharge returns without
     * paying.
     */
    var mRechargeId = -1L

    val payListViewModel = PayListViewModel()

    /**
     * Cleared when a payment starts and set again by every outcome callback, so the pay button can
     * stay disabled while a payment is pending.
     */
    val mCanClickPay = MutableLiveData(true)

    /**
     * Reused across calls to jumpChargePage, which clears it first so no entry from an earlier
     * call reaches the router.
     */
    private val chargePageParams by lazy { mutableMapOf<String, Any>() }

    override fun init() {
        //获取充值列表
        getRechargeList()
        //更新余额
        upgradeInfo()
    }

    /**
     * Requests the list with argument 0. Only a reply with code 200 and non-null data replaces
     * mDataList. A non-empty result marks its first entry selected and makes it the current
     * choice. For example, a list of three options leaves option one selected, with its id in
     * mRechargeId.
     */
    private fun getRechargeList() {
        WalletRepository.getIns().getRechargeList(0, object : MoreResponseCallback<List<RechargeBean>> {
            override fun onSuccess(moreResponse: MoreResponse<List<RechargeBean>>) {
                if (null != moreResponse.data && moreResponse.code == 200) {
                    mDataList.clear()
                    mDataList.addAll(moreResponse.data!!)
                    mDataList = moreResponse.data as java.util.ArrayList<RechargeBean>
                    if (mDataList.size > 0) {
                        mDataList[0].select = true
                        mRechargeId = mDataList[0].id!!
                        currentRechargeBean = mDataList[0]
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFail(moreResponse: MoreResponse<List<RechargeBean>>) {

            }
        })
    }

    /**
     * Starts a payment for mRechargeId. Success shows a toast and finishes the activity unless it
     * is already finishing. Failure only re-enables paying. Cancel builds a RechargeFailedDialog
     * whose re-pay listener calls this method again with the same activity.
     */
    fun confirmRecharge(activity: Activity) {
        if (mRechargeId != -1L && currentRechargeBean != null) {
            mCanClickPay.value = false
            if (mPayType == 0) {
                TLPayManager.myself.useWeChatPay().pay(
                    activity, mRechargeId, doAfterPay = {
                        mCanClickPay.value = true
                        Log.d("PayTag", "wechat onPaySuccess")
                        ToastUtils.show(ResUtils.getString(R.string.liaobi_recharge_success))
                        if (!activity.isFinishing) activity.finish()
                    },
                    failedApi = {
                        mCanClickPay.value = true
                        Log.d("PayTag", "wechat onPayError")
                    },

                    cancelPay = {
                        mCanClickPay.value = true
                        Log.d("PayTag", "wechat onPayCancel")
                        if (!activity.isFinishing) currentRechargeBean?.let {
                            RechargeFailedDialog(activity, it).onRePayListener = {
                                confirmRecharge(activity)
                            }
                        }
                    }
                )
            } else {
                // The amount is passed as the string form of rechargeRmb. The !! holds because the
                // guard above already checked currentRechargeBean.
                TLPayManager.myself.useOtherAliPay("${currentRechargeBean!!.rechargeRmb}", 1).pay(
                    activity, mRechargeId, doAfterPay = {
                        mCanClickPay.value = true
                        Log.d("PayTag", "wechat onPaySuccess")
                        ToastUtils.show(ResUtils.getString(R.string.liaobi_recharge_success))
                        if (!activity.isFinishing) activity.finish()
                    },
                    failedApi = {
                        mCanClickPay.value = true
                        Log.d("PayTag", "wechat onPayError")
                    },
                    cancelPay = {
                        mCanClickPay.value = true
                        Log.d("PayTag", "wechat onPayCancel")
                        if (!activity.isFinishing) currentRechargeBean?.let {
                            RechargeFailedDialog(activity, it).onRePayListener = {
                                confirmRecharge(activity)
                            }
                        }
                    }
                )
            }
        }
    }
    
    /**
     * Refreshes mRestChatCoinCount from the wallet's totalLiaoMoneyText only when the reply has
     * code 200 and data; a failure is only logged.
     */
    private fun upgradeInfo() {
        WalletRepository.getIns().getUserWallet(object : MoreResponseCallback<WalletResponse> {
            override fun onSuccess(moreResponse: MoreResponse<WalletResponse>) {
                Log.d("WalletTag", "getUserWallet onSuccess")
                if (moreResponse.data != null && moreResponse.code == 200) {
                    mRestChatCoinCount.value = moreResponse.data!!.totalLiaoMoneyText
                }
            }

            override fun onFail(moreResponse: MoreResponse<WalletResponse>) {
                Log.d("WalletTag", "getUserWallet onFail")
            }
        })
    }

    /**
     * Opens the coin recharge route, passing the user's balance as a Double under restChatCoin. It
     * passes 0 when there is no user info or no balance.
     */
    fun jumpChargePage() {
        chargePageParams.clear()
        chargePageParams["restChatCoin"] = (ConfigManager.userInfo?.balance ?: 0).toDouble()
        PageRouterManager.getIns().navigate("/user/RechargeCoinActivity", chargePageParams)
    }

    /**
     * Delegates to ImageTextConfigViewModel under the fixed key user_recharge_agreement, handing
     * on defaultTitle and the optional callback unchanged.
     */
    fun updateRechargeTitle(defaultTitle: String, callback: ((SystemConfigDataBean?) -> Unit)? = null) {
        ImageTextConfigViewModel.myself.getRichTextLocalOrRemote("user_recharge_agreement", defaultTitle, callback)
    }
}
