/*
 * Receives WeChat payment results and hands them to the WechatPay singleton. On creation or on a
 * new intent, the intent is passed to the WXApi held by WechatPay, with this activity as the
 * IWXAPIEventHandler, so the SDK calls onReq or onResp here. onResp forwards pay-type responses to
 * WechatPay and then closes the activity. If no WechatPay instance exists at creation, the
 * activity finishes at once.
 */
package com.valrotec.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valrotec.module.pay.wechat.WechatPay;

//微信支付回调活动，将支付结果转交给WechatPay
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null!= WechatPay.getInstance(this)) {
            WechatPay.getInstance(this).getWXApi().handleIntent(getIntent(), this);
        }else {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent returns this latest intent; the activity closes
        // when handleIntent reports it could not handle it.
        setIntent(intent);
        if (!WechatPay.getInstance(this).getWXApi().handleIntent(intent, this)){
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("WXPayEntryActivity", "baseResp.getType()=" + baseResp.getType());
        Log.d("WXPayEntryActivity", "baseResp.errStr=" + baseResp.errStr);
        // Only pay responses are forwarded, and only while a WechatPay instance exists; any other
        // response type leaves the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && null != WechatPay.getInstance(this)) {
            if (null!= baseResp.errStr) {
                Log.e("WXPayEntryActivity", "errStr=" + baseResp.errStr);
            }
            //微信支付的一系列回调
            WechatPay.getInstance(this).onResp(baseResp);
            // The activity is closed only after WechatPay has received the response.
            finish();
        }
    }
}
