/*
 * Backs a coin recharge screen. init loads the recharge packages and the wallet balance, and marks
 * one package as selected. confirmRecharge then pays for that package through WeChat Pay or
 * Alipay, depending on mPayType. The selection lives in mRechargeId and currentRechargeBean: the
 * list callback fills them and confirmRecharge reads them, so a call made before the list arrives
 * does nothing. After a successful payment, a ChargeSuccessEvent is posted on EventBus and the
 * screen closes. A cancelled payment instead offers a dialog whose retry re-enters
 * confirmRecharge.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.RechargeBean
import com.valrotec.android.tl.common.bean.SystemConfigDataBean
import com.valrotec.android.tl.common.event.ChargeSuccessEvent
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.response.WalletResponse
import com.valrotec.android.tl.common.util.ResUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.viewmodel.ImageTextConfigViewModel
import com.valrotec.android.tl.common.viewmodel.PayListViewModel
import com.valrotec.module.pay.pay.TLPayManager
import com.valrotec.module.umeng.statistics.StatisticHelper
import com.valrotec.module.user.R
import com.valrotec.module.user.adapter.RechargeCoinAdapter
import com.valrotec.module.user.dialog.PaySuccessDialog
import com.valrotec.module.user.dialog.RechargeFailedDialog
import org.greenrobot.eventbus.EventBus

class RechargeCoinViewModel : BaseViewModel() {


    /**
     * Passed unchanged to the pay call of either channel.
     */
    var sceneSourceType: Int = 0
    /**
     * 0 selects WeChat Pay and any other value selects Alipay, both for the payment and for the
     * payType statistic.
     */
    var mPayType = 0
    /**
     * The package being paid for; confirmRecharge returns early while it is null, and both result
     * dialogs are built from it.
     */
    var currentRechargeBean: RechargeBean? = null
    /**
     * Converted with toLong in confirmRecharge, where "-1" becomes a null anchor id.
     */
    var anchorUserId: String = ""

    var title: String = ""

    val payListViewModel = PayListViewModel()
    /**
     * Starts true and turns false when confirmRecharge starts a payment; each success, failure and
     * cancel callback turns it back to true.
     */
    val mCanClickPay = MutableLiveData<Boolean>(true)

    var mAdapter: RechargeCoinAdapter? = null

    /**
     * Balance text for the screen; it stays "0" if the wallet request fails or returns no data.
     */
    var mRestChatCoinCount = MutableLiveData<String>("0")

    var mDataList = mutableListOf<RechargeBean>()
    /**
     * -1 means no package is chosen, and confirmRecharge ignores calls in that state.
     */
    var mRechargeId: Long = -1

    override fun init() {
        getRechargeList()
        upgradeInfo()
    }

    private fun getRechargeList() {
        WalletRepository.getIns().getRechargeList(0, object : MoreResponseCallback<List<RechargeBean>> {
            override fun onSuccess(response: MoreResponse<List<RechargeBean>>) {
                // 获取充值列表
                if (response.data == null || response.code != 200) return
                mDataList.clear()
                val list: ArrayList<RechargeBean> = response.data as ArrayList<RechargeBean>
                mDataList.addAll(list)
                mDataList = list
                // If several items are flagged as default, each one is marked selected, but the
                // last of them decides mRechargeId and currentRechargeBean.
                for (item in mDataList) {
                    // 设置默认选中项
                    if (item.isDefaultSelect == 1) {
                        item.select = true
                        mRechargeId = item.id!!
                        currentRechargeBean = item
                    } else {
                        item.select = false
                    }
                }
                // 如果没有默认选中项，则默认选中第一个
                if (mDataList.size > 0 && mRechargeId == -1L) {
                    mDataList[0].select = true
                    mRechargeId = mDataList[0].id!!
                    currentRechargeBean = mDataList[0]
                }
                // The adapter is optional; if none is attached yet, the selection is still kept in
                // the fields.
                mAdapter?.notifyDataSetChanged()
            }

            override fun onFail(response: MoreResponse<List<RechargeBean>>) {

            }
        })
    }

    /**
     * Scans mDataList linearly by id and returns null when no package matches, which skips the
     * statistic in confirmRecharge.
     */
    private fun getRechargeMoney(rechargeId:Long):Double?{
        for (item in mDataList){
            if (item.id != null && item.id == rechargeId){
                return item.rechargeRmb
            }
        }
        return null
    }

    /**
     * 通知支付渠道进行充值
     */
    fun confirmRecharge(activity: Activity?) {
        if (mRechargeId == -1L || activity == null) return
        val tmpCurrentRechargeBean = currentRechargeBean
        if (tmpCurrentRechargeBean == null) return

        mCanClickPay.value = false
        // Example: anchorUserId "-1" gives -1, which is then replaced by null; "42" is sent as 42.
        var anchorId: Long? = anchorUserId.toLong()
        if (anchorId == -1L) anchorId = null
        // The now_recharge event is recorded only when the selected id is found in the list.
        getRechargeMoney(mRechargeId)?.let { money ->
            StatisticHelper.statistics("now_recharge") {
                it.put("rmbMoney", money)
                if(mPayType == 0){
                    it.put("payType", "wx")
                }else{
                    it.put("payType", "alipay")
                }
            }
        }

        // On WeChat success, a success toast is shown and PaySuccessDialog opens; dismissing that
        // dialog finishes the activity. No dialog opens if the activity is already finishing or no
        // package is set.
        if (mPayType == 0) {
            TLPayManager.myself.useWeChatPay()
                .pay(activity, mRechargeId, anchorId, sceneSourceType, doAfterPay = {
                    Log.d("PayTag", "wechat onPaySuccess")
                    mCanClickPay.value = true
                    ToastUtils.show(ResUtils.getString(R.string.liaobi_recharge_success))
                    EventBus.getDefault().post(ChargeSuccessEvent())

                    if (activity == null || activity.isFinishing) return@pay
                    val tmpCurrentRechargeBean = currentRechargeBean ?: return@pay
                    val dialog = PaySuccessDialog(activity, tmpCurrentRechargeBean)
                    dialog.show()
                    dialog.setOnDismissListener { activity.finish() }
                }, failedApi = {
                    mCanClickPay.value = true
                    Log.d("PayTag", "wechat onPayError")
                }, cancelPay = fun () {
                    // Failure only re-enables the button, but cancel also opens
                    // RechargeFailedDialog. Its retry listener calls confirmRecharge again with
                    // the same activity, so the current package and pay type are reused.
                    mCanClickPay.value = true
                    Log.d("PayTag", "wechat onPayCancel")
                    if (activity.isFinishing) return
                    val currentRechargeBean = currentRechargeBean ?: return
                    val rechargeFailedDialog = RechargeFailedDialog(activity, currentRechargeBean)
                    rechargeFailedDialog.show()
                    rechargeFailedDialog.onRePayListener = { confirmRecharge(activity) }
                })
        } else {
            // The Alipay path also receives the package price as text. On success it finishes the
            // activity right away instead of showing a success dialog.
            TLPayManager.myself.useOtherAliPay(tmpCurrentRechargeBean.rechargeRmb.toString(), 1).pay(activity, mRechargeId, anchorId, sceneSourceType, doAfterPay = {
                mCanClickPay.value = true
                Log.d("PayTag", "alipay onPaySuccess")
                ToastUtils.show(ResUtils.getString(R.string.liaobi_recharge_success))
                EventBus.getDefault().post(ChargeSuccessEvent())

                if (activity == null || activity.isFinishing) {
                    return@pay
                }

                activity.finish()
            }, failedApi = {
                mCanClickPay.value = true
                Log.d("PayTag", "alipay onPayError")
            }, cancelPay = fun () {
                // Same cancel handling as the WeChat branch: re-enable the button, then offer a
                // retry dialog for the current package.
                mCanClickPay.value = true
                Log.d("PayTag", "alipay onPayCancel")
                if (activity == null || activity.isFinishing) return
                val currentRechargeBean = currentRechargeBean ?: return
                val rechargeFailedDialog = RechargeFailedDialog(activity, currentRechargeBean)
                rechargeFailedDialog.show()
                rechargeFailedDialog.onRePayListener = { confirmRecharge(activity) }
            })
        }
    }

    /**
     * Fetches the user's wallet and publishes totalLiaoMoneyText to mRestChatCoinCount; non-200
     * codes and null data are ignored.
     */
    private fun upgradeInfo() {
        WalletRepository.getIns().getUserWallet(object : MoreResponseCallback<WalletResponse> {
            override fun onSuccess(response: MoreResponse<WalletResponse>) {
                Log.d("WalletTag", "getUserWallet onSuccess")
                if (response.data == null || response.code != 200) return
                mRestChatCoinCount.value = response.data?.totalLiaoMoneyText
            }

            override fun onFail(response: MoreResponse<WalletResponse>) {
                Log.d("WalletTag", "getUserWallet onFail")
            }
        })


    }

    /**
     * Delegates to ImageTextConfigViewModel under the fixed key "user_recharge_agreement", passing
     * defaultTitle and the optional callback through unchanged.
     */
    fun updateRechargeTitle(defaultTitle: String, callback: ((SystemConfigDataBean) -> Unit)? = null) {
        ImageTextConfigViewModel.myself.getRichTextLocalOrRemote(
            "user_recharge_agreement",
            defaultTitle,
            callback
        )
    }

}
