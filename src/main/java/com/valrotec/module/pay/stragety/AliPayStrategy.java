/*
 * Alipay strategy: every pay call builds a new AliPayTask from the context and executes it with
 * payParam.
 */
package com.valrotec.module.pay.stragety;

import android.content.Context;

import com.valrotec.module.pay.alipay.AliPayTask;

/**
 * 支付宝支付
 */
public class AliPayStrategy implements PayStrategy {
    @Override
    public void pay(Context context, String payParam) {
        new AliPayTask(context).execute(payParam);
    }
}
