/*
 * Chooses one PayStrategy from the PayType when constructed, then forwards each startPay call to
 * it, and the choice never changes afterwards.
 */
package com.valrotec.module.pay.stragety;

import android.content.Context;

import com.valrotec.module.pay.PayType;

/**
 * 策略模式
 */
public class PayStrategyFactory {

    private PayStrategy mPayStrategy;

    public PayStrategyFactory(PayType payType) {
        // Only WECHAT and ALI assign a strategy; any other constant leaves mPayStrategy null, so
        // startPay then does nothing.
        switch (payType) {
            case WECHAT:
                mPayStrategy = new WechatPayStrategy();
                break;
            case ALI:
                mPayStrategy = new AliPayStrategy();
                break;
        }
    }

    public void startPay(Context context, String payParam) {
        if (null != mPayStrategy) {
            mPayStrategy.pay(context, payParam);
        }
    }
}
