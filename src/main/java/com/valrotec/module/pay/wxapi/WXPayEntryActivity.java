/*
 * Receives WeChat's callback intents and routes pay responses to the shared WechatPay instance.
 * Each intent, first or new, goes to the SDK's handleIntent with this activity as handler, which
 * then calls onReq or onResp.
 */
package com.valrotec.module.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valrotec.module.pay.wechat.WechatPay;

/**
 * 微信支付callback
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // getInstance creates the shared instance here if none exists yet, and it then holds this
        // activity as its context.
        if (WechatPay.getInstance(this) != null) {
            WechatPay.getInstance(this).getWXApi().handleIntent(getIntent(), this);
        } else {
            finish();
        }
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so later getIntent calls see the new intent; if the SDK cannot
        // handle it, the activity closes.
        setIntent(intent);
        if (!WechatPay.getInstance(this).getWXApi().handleIntent(intent, this)) {
            finish();
        }
    }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("WXPayEntryActivity", "baseResp.getType()=" + resp.getType());
		Log.d("WXPayEntryActivity", "baseResp.errStr=" + resp.errStr);
		// Only pay-type responses are forwarded and close the activity; other types leave it open
		// and reach no listener.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && WechatPay.getInstance(this) != null) {
			if (null != resp.errStr) {
                Log.e("WXPayEntryActivity", "errStr=" + resp.errStr);
            }
            WechatPay.getInstance(this).onResp(resp);
			finish();
		}
	}
}
