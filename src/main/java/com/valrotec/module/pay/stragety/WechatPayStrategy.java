/*
 * WeChat strategy: each pay call creates a fresh WechatPayTask for the context and executes it
 * with payParam.
 */
package com.valrotec.module.pay.stragety;

import android.content.Context;

import com.valrotec.module.pay.wechat.WechatPayTask;

public class WechatPayStrategy implements PayStrategy {


    @Override
    public void pay(Context context, String payParam) {
        new WechatPayTask(context).execute(payParam);
    }
}
