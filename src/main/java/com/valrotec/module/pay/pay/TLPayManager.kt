/*
 * A single shared instance collects an activity, an order id and a payment strategy through
 * chained setters, then hands them to that strategy's pay call. One of the use methods must run
 * before pay, since payment is lateinit. activity and orderId serve only as pay's defaults, so
 * from and orderId are needed only when pay is called without those arguments. Because the
 * instance is shared, values set by one caller stay in place for the next.
 */
package com.valrotec.module.pay.pay

import android.app.Activity
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.util.ToastUtils

/**
 *  description : 支付方式管理类
 */
class TLPayManager  private constructor(){

    private lateinit var payment:TLIPayment
    /**
     * Stays -1 until orderId is called; pay forwards it unchanged when no orderId argument is
     * given.
     */
    private  var orderId:Long = -1
    private  lateinit var activity: Activity

    companion object {



        const val ORDER_TYPE_NORMAL = 1  // 普通类型
        const val ORDER_TYPE_PRIVATE_MEMBER = 5  // 专属会员
        const val ORDER_TYPE_PRIVATE_RECHARGE_PACKAGE = 4  // 最近一次充值的套餐
        const val ORDER_TYPE_REAL_PERSON_AUTHENTICATION = 6  // 真人认证


        // 单例
        val myself by lazy {
            TLPayManager()
        }
    }

    fun from(activity: Activity):TLPayManager{
        this.activity = activity

        return this
    }

    fun orderId(orderId:Long):TLPayManager{
        this.orderId = orderId
        return this
    }

    fun useAliPay():TLPayManager{
        payment = TLAliPay()
        return this
    }


    fun useWeChatPay():TLPayManager{
        payment = TLWeChatPay()
        return this
    }

    /**
     * 使用第三方支付宝
     */
    fun useOtherAliPay(money: String, orderType: Int):TLPayManager{
        val userCode = ConfigManager.userInfo!!.code
        payment = TLAliPayOther(TLAliPay(), userCode, money, orderType)
        return this
    }


    fun pay(
            activity: Activity = this.activity,
            orderId:Long = this.orderId,
            performanceUserId:Long? = null,
            sceneSourceType:Int = 0,
            doAfterPay: () -> Unit = {},
            failedAfterPay: () -> Unit ={},
            failedApi: (Int) -> Unit={},
            cancelPay: () -> Unit={}
    ){
        // Teen mode stops every payment before any strategy runs, so none of the passed callbacks
        // is invoked.
        if (ConfigManager.isTeenModel){
            ToastUtils.show("青少年模式不可充值")
            return
        }
       payment.pay(activity,orderId,performanceUserId,doAfterPay,sceneSourceType,failedAfterPay,failedApi,cancelPay)
    }




}
