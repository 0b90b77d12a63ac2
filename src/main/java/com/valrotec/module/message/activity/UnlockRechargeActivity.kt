/*
 * Fetches the fee list for recharge label 2 and shows it in DialogUnlockRecharge, with the
 * activity serving only as the dialog's host. The activity finishes on any of these: a failed
 * request, a response with null data or a non-success code, the dialog being dismissed, or a
 * PayFeeListBean arriving on the EventBus. The event path also clears the shared
 * ConfigManager.callUnlockChargeBean.
 */
package com.valrotec.module.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotec.android.tl.common.router.RouterPath
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.valrotec.android.tl.common.base.TransActivity
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.WalletRepository
import com.valrotec.android.tl.common.util.toastLong
import com.valrotec.module.message.dialog.DialogUnlockRecharge

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterPath.PAGE_PRIVATE_CHAT_UNLOCK)
class UnlockRechargeActivity : TransActivity<ViewDataBinding, BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPayFeeListBean(rechargeLabel = 2)
    }

    private fun getPayFeeListBean(rechargeLabel: Int = 0) {
        WalletRepository.getIns().getPayFeeListBean(rechargeLabel, object : MoreResponseCallback<List<PayFeeListBean>> {
            override fun onSuccess(response: MoreResponse<List<PayFeeListBean>>) {
                if (response.data == null || !HttpCode.isSuccessCode(response.code)) {
                    this@UnlockRechargeActivity.finish()
                    return
                }
                // The response can arrive after the user has left, and showing a dialog on a
                // finishing or destroyed activity would fail, so it returns without showing
                // anything.
                if (this@UnlockRechargeActivity.isFinishing || this@UnlockRechargeActivity.isDestroyed) return
                val recharge = DialogUnlockRecharge(this@UnlockRechargeActivity)
                recharge.feeList = response.data as MutableList<PayFeeListBean>
                recharge.show()
                // This activity only hosts the dialog, so close it together with the dialog
                recharge.setOnDismissListener {
                    finish()
                }
            }

            override fun onFail(response: MoreResponse<List<PayFeeListBean>>) {
                super.onFail(response)
                this@UnlockRechargeActivity.finish()
            }
        })
    }

    /**
     * Returning true registers this activity for EventBus, which is what lets
     * onPayFeeListBeanEvent receive events.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFeeListBeanEvent(event: PayFeeListBean?) {
        // The toast appears only for a positive gift amount, and toInt drops any fraction, so 12.7
        // shows as 12.
        if (event != null && event.giveLiaoMoney > 0) {
            toastLong("开通成功，赠送聊币：${event.giveLiaoMoney.toInt()}")
        }
        // Runs for every event, including a null one, so the shared unlock-charge bean is always
        // reset before the page closes.
        ConfigManager.callUnlockChargeBean = null
        finish()
    }

}
