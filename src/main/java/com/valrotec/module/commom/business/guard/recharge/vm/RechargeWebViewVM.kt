/*
 * Starts a WeChat or Alipay payment for a gift-pack bean through TLPayManager. Both methods pass
 * performanceUserId and sceneSourceType, so callers set these fields before paying. On success a
 * toast is shown; failure only logs, or does nothing, and cancel does nothing. If the bean lacks a
 * field a method needs, that method returns without feedback.
 */
package com.valrotec.module.commom.business.guard.recharge.vm

import android.app.Activity
import android.util.Log
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.RechargeBigGiftPackPayBean
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.module.pay.pay.TLPayManager

class RechargeWebViewVM : BaseViewModel() {

    /**
     * Stays null until a caller assigns it, and is forwarded unchanged to both pay calls.
     */
    var performanceUserId: Long?=null

    /**
     * Stays 0 unless set before a payment starts.
     */
    var sceneSourceType: Int = 0

    override fun init() {
    }

    /**
     * 微信支付
     */
    fun onWeChatPay(activity: Activity, payBean: RechargeBigGiftPackPayBean) {
        // With a null id no payment starts; inside the block, this is the non-null id.
        payBean.id?.apply {
            TLPayManager.myself.useWeChatPay().pay(activity, this, performanceUserId,sceneSourceType,
                doAfterPay = {
                    Log.d("PayTag", "wechat onPaySuccess")
                    ToastUtils.show("支付成功")
                },
                failedApi = { Log.d("PayTag", "wechat onPayError") }, cancelPay = {})
        }
    }

    /**
     * 支付宝支付
     */
    fun onAliPay(activity: Activity, payBean: RechargeBigGiftPackPayBean) {
        // Alipay needs both the id and the amount, and the !! below rely on this check.
        if (payBean.id != null && payBean.rechargeRmb != null)
            TLPayManager.myself.useOtherAliPay(payBean.rechargeRmb!!, 1)
                .pay(activity, payBean.id!!, performanceUserId,sceneSourceType,
                    doAfterPay = {
                        ToastUtils.show("支付成功")
                    },
                    failedApi = { }, cancelPay = {})
    }
}
