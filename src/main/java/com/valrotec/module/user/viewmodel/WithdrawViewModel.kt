/*
 * Backs the withdrawal screen. getInitData loads the withdrawable balance, the minimum withdrawal
 * amount and the user's bank cards into LiveData, and it preselects the first card. clickConfirm
 * sends an amount and a chosen card to the server. The card list is a plain list, while each field
 * the screen observes is LiveData that a successful load sets. A successful submission posts a
 * MyIncomeEvent, opens the withdrawal result screen with the returned details and closes the
 * calling activity, and the requesting flag drops extra taps while a request is pending.
 */
package com.valrotec.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.BaseActivity
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.BankCardInfoBean
import com.valrotec.android.tl.common.bean.WithdrawalDetailsBean
import com.valrotec.android.tl.common.event.MyIncomeEvent
import com.valrotec.android.tl.common.http.internal.GsonHelper
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.response.WithdrawData
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.user.databinding.ActivityWithdrawBinding
import org.greenrobot.eventbus.EventBus

class WithdrawViewModel: BaseViewModel() {
    /**
     * This is set before a submission and cleared in both callbacks, so clickConfirm ignores taps
     * while a request is in flight.
     */
    var requesting = false
    //可提现余额
    var mCanWithdrawNum = MutableLiveData<String>()
    //可以介入银行卡号
    var mCanSeeCards = MutableLiveData<Boolean>(false)
    //银行卡列表
    var mCardList = mutableListOf<BankCardInfoBean>()
    //最小提现余额
    var mCanWithdrawLimitNum = MutableLiveData<Double>(0.0)
    //已选择的银行卡信息
    var mCardInfoBean = MutableLiveData<BankCardInfoBean>()
    //已选择的银行卡号：中国建设银行(****8896)
    var mCardNum = MutableLiveData<String>("")
    //是否显示提交按钮
    var mCanseeTips = MutableLiveData<Boolean>(true)

    val mWithdrawData = MutableLiveData<WithdrawData>()

    override fun init() {
    }

    /*
    初始化数据
    */
    fun getInitData(){
        WalletRepository.getIns().getWithdrawalInitInfo(object : MoreResponseCallback<WithdrawData>{
            override fun onSuccess(response: MoreResponse<WithdrawData>) {
                // State changes only for code 200 with non-null data; other codes and failures
                // leave earlier values as they were.
                if(response.code == 200){
                    response.data?.let { data ->
                        mWithdrawData.value = data
                        mCanWithdrawNum.value = data.canWithdrawalMoney
                        mCardList.clear()
                        mCardList = data.userBankList
                        // The card area is shown only when at least one card came back from the
                        // server.
                        mCanSeeCards.value = mCardList.size > 0
                        mCanWithdrawLimitNum.value = data.withdrawalLimit.minWithdrawal
                        if(mCardList.size > 0){
                            mCardInfoBean.value = mCardList[0]
                            val cardNum = mCardInfoBean.value?.bankCardNum
                            // This takes the last four characters of the first card's number, e.g.
                            // a 16-digit number gives substring(12, 16). The label is the bank
                            // name, then the remark or nothing, then "(****8896)".
                            val endStr = cardNum!!.substring(mCardList[0].bankCardNum.length-4, mCardList[0].bankCardNum.length)
                            mCardNum.value = mCardList[0].bankName+(mCardList[0].bankRemark ?: "")+"(****${endStr})"
                        }
                    }
                }
            }

            override fun onFail(response: MoreResponse<WithdrawData>) {
            }

        })
    }

    /**
     * rmb and bankId go to the server as given. The activity shows and dismisses the loading
     * dialog and is finished after a successful submission.
     */
    fun clickConfirm(rmb:Long, bankId:Long, activity: BaseActivity<ActivityWithdrawBinding, WithdrawViewModel>) {
        if (requesting) return
        requesting = true
        activity.showLoading(false)
        WalletRepository.getIns().addWithdrawalRecord(rmb, bankId, object : MoreResponseCallback<WithdrawalDetailsBean>{
            override fun onSuccess(response: MoreResponse<WithdrawalDetailsBean>) {
                requesting = false
                activity.dismissLoading()
                if(response.code == 200){
                    EventBus.getDefault().post(MyIncomeEvent())
                    // This opens the result screen with an empty id and the returned details
                    // serialized as JSON under "json", and then this screen is finished.
                    ARouter.getInstance().build("/user/WithdrawalApplyActivity")
                        .withString("id", "")
                        .withString("json", GsonHelper.toJson(response.data))
                        .navigation()
                    activity.finish()
                }else{
                    // A non-200 reply shows the server's message and keeps the screen open so the
                    // user can retry.
                    ToastUtils.show(response.msg)
                }
            }

            override fun onFail(response: MoreResponse<WithdrawalDetailsBean>) {
                // A failed request shows a fixed message with a -80 offset instead of the server's
                // msg, then releases the lock and the loading dialog.
                ToastUtils.show(-80f, "请求失败，请稍后访问！")
                requesting = false
                activity.dismissLoading()
            }

        })
    }
}
