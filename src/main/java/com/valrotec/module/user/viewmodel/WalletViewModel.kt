/*
 * Drives the wallet screen: it loads wallet figures and authentication details into LiveData and
 * routes the user to the withdraw, certification, bank-card and bill pages with ARouter. The
 * navigate methods read the cached mData and mAuthInfo values, so they act on whatever has loaded
 * so far; before getInitData succeeds, navigateWithdraw does nothing. Verification state itself
 * comes from ConfigManager.verifyResult, not from mAuthInfo.
 */
package com.valrotec.module.user.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.AuthInfoBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.http.response.WalletResponse
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.android.tl.common.util.toastLong
import com.valrotec.module.umeng.statistics.StatisticHelper

class WalletViewModel : BaseViewModel() {
    var mData = MutableLiveData<WalletResponse>()

    /**
     * 获取用户认证信息
     */
    var mAuthInfo = MutableLiveData<AuthInfoBean>()

    override fun init() {
        // Requests authentication info at init, so mAuthInfo can already hold the real name and ID
        // number when navigateCertification builds its extras.
        getAuthInfo()
    }

    /**
     * 获取初始化数据
     */
    fun getInitData(activity: Activity) {
        WalletRepository.getIns().getUserWallet(object : MoreResponseCallback<WalletResponse> {
            override fun onSuccess(response: MoreResponse<WalletResponse>) {
                if (response.data != null && response.code == 200) {
                    mData.value = response.data
                }
            }

            override fun onFail(response: MoreResponse<WalletResponse>) {
                // On failure the calling activity is closed and a long toast is shown, so the user
                // cannot stay on a page without wallet data.
                activity.finish()
                toastLong("数据获取失败，请稍后访问！")
            }
        })
    }

    /**
     * 获取认证信息 init提前
     */
    fun getAuthInfo() {
        UserRepository.getIns().getAuthInfo(object : MoreResponseCallback<AuthInfoBean> {
            override fun onSuccess(response: MoreResponse<AuthInfoBean>) {
                if (response.data != null && response.code == 200) {
                    mAuthInfo.value = response.data
                }
            }
        })
    }

    /**
     * 导航到提现页面
     */
    fun navigateWithdraw() {
        // A null wallet makes this false, so the guild check only blocks when isGuildHost is
        // exactly 1.
        val isInSocietyPeriod = mData.value?.isGuildHost == 1
        if (isInSocietyPeriod) {
            toast("加入工会期间，不支持个人提现")
        } else {
            // Navigates only when a withdrawable amount has loaded, and passes it to the income
            // page as the string form of the value.
            mData.value?.canWithdrawalMoney?.let {
                ARouter.getInstance()
                    .build("/user/MyIncomeActivity")
                    .withString("canWithdrawalMoney", mData.value?.canWithdrawalMoney.toString() + "")
                    .navigation()
            }
        }
    }

    /**
     * 导航到认证界面 or 未认证界面
     */
    fun navigateCertification() {
        if (ConfigManager.verifyResult) { //已认证，跳认证界面，只读
            // A null real name or ID number is sent as an empty string, so the result page always
            // receives both extras.
            ARouter.getInstance()
                .build("/user/CertificationResultActivity")
                .withString("certName", if (mAuthInfo.value?.realName == null) "" else mAuthInfo.value?.realName)
                .withString("certNo", if (mAuthInfo.value?.idCard == null) "" else mAuthInfo.value?.idCard)
                .navigation()
        } else {
            //未认证，跳认证界面
            StatisticHelper.statistics("id_authentication") {
                // The event is recorded before navigation and tagged with the wallet view and the
                // ID-auth button; navigateBindCard sends the same event with a bank-card action.
                it.put("fromView", "tab_my_wallet")
                it.put("fromAction", "tab_my_wallet_idauth")
            }
            ARouter.getInstance()
                .build("/user/CertificationActivity")
                .navigation()
        }
    }

    /**
     * 导航到绑定页面
     */
    fun navigateBindCard() {
        if (ConfigManager.verifyResult) {
            ARouter.getInstance()
                .build("/user/AddCardActivity")
                .navigation()
        } else {
            StatisticHelper.statistics("id_authentication") {
                it.put("fromView", "tab_my_wallet")
                it.put("fromAction", "tab_my_wallet_bankcard")
            }
            ARouter.getInstance().build("/user/CertificationActivity").navigation()
            // Unverified users are sent to certification first, and the toast explains that
            // binding a card needs real-name verification.
            ToastUtils.show(-80f, "绑卡请先实名认证")
        }
    }

    /**
     * 导航到账单详情页面
     */
    fun navigateBillDetails() {
        // Opens the bill list unconditionally, with no check on verification or loaded data.
        ARouter.getInstance()
            .build("/user/BillListActivity")
            .navigation()
    }
}
