package com.valrotec.module.pay.stragety;

import android.content.Context;

/**
 * 支付策略
 */
public interface PayStrategy {
    /**
     * 支付
     */
    void pay(Context context, String payParam);
}
