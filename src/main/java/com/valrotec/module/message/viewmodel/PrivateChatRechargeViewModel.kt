/*
 * Runs the private chat recharge screen by handing fee list loading and item selection to a
 * PayListViewModel and paying for the selected fee item through TLPayManager. getFeeList gives
 * that PayListViewModel this class's adapter before it loads the list. The three pay methods later
 * read the selection back from it, and they do nothing while no item is selected. Each pay method
 * starts Alipay or WeChat payment with the selected item's id and runs the caller's callback with
 * that item as receiver.
 */
package com.valrotec.module.message.viewmodel

import android.app.Activity
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PayFeeListBean
import com.valrotec.android.tl.common.viewmodel.PayListViewModel
import com.valrotec.module.message.adapter.PrivateChatRechargeAdapter
import com.valrotec.module.pay.pay.TLPayManager

class PrivateChatRechargeViewModel : BaseViewModel() {
    /**
     * This field is private and nothing in this class assigns it, so it stays 0. The overloads
     * that take no sceneSourceType argument pass this value to pay.
     */
    private var sceneSourceType: Int = 0
    val data: MutableList<PayFeeListBean> = arrayListOf()

    val adapter = PrivateChatRechargeAdapter(data)

    val payListViewModel = PayListViewModel()

    override fun init() {

    }

    fun getFeeList() {
        payListViewModel.apply {
            // The adapter is set inside apply before getPayFeeListBean runs, so the
            // PayListViewModel already holds the screen's adapter when it loads fee list 4.
            this.adapter = this@PrivateChatRechargeViewModel.adapter
        }.getPayFeeListBean(4)
    }

    /**
     * 支付宝充值
     */
    fun payWithAli(
        activity: Activity?,
        performanceUserId: Long,
        orderId: Long,
        sceneSourceType: Int,
        callback: PayFeeListBean.() -> Unit
    ) {
        // Nothing happens, and the callback never runs, when no fee item is selected or the
        // activity is null. This overload forwards the caller's sceneSourceType rather than the
        // field.
        payListViewModel.getSelectedItem()?.also { feeListBean ->
            activity?.also {
                TLPayManager.myself.useOtherAliPay(feeListBean.getRechargeRMBStr(), 4).pay(
                    it, feeListBean.id, performanceUserId, sceneSourceType, {
                        // The callback is invoked with the selected fee item as its receiver, from
                        // inside the lambda that is handed to pay.
                        callback.invoke(feeListBean)
                    }
                )
            }
        }
    }

    /**
     * 支付宝充值
     */
    fun payWithAli(
        activity: Activity?,
        performanceUserId: Long,
        callback: PayFeeListBean.() -> Unit
    ) {
        // The flow matches the overload above, except that pay receives the sceneSourceType field,
        // which stays 0 here.
        payListViewModel.getSelectedItem()?.also { feeListBean ->
            activity?.also {
                TLPayManager.myself.useOtherAliPay(feeListBean.getRechargeRMBStr(), 4).pay(
                    it, feeListBean.id, performanceUserId, sceneSourceType, {
                        callback.invoke(feeListBean)
                    }
                )
            }
        }
    }

    /**
     * 微信充值
     */
    fun payWithWeChat(
        activity: Activity?,
        performanceUserId: Long,
        callback: PayFeeListBean.() -> Unit
    ) {
        payListViewModel.getSelectedItem()?.also { feeListBean ->
            activity?.also {
                // Unlike the Alipay calls, the WeChat call is given no amount string; pay receives
                // only the selected item's id to identify the fee.
                TLPayManager.myself.useWeChatPay().pay(
                    it, feeListBean.id, performanceUserId, sceneSourceType, {
                        callback.invoke(feeListBean)
                    }
                )
            }
        }
    }
}
