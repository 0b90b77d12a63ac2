/*
 * Handles the string result of the inherited MyPayTask work for WeChat: it parses it as a
 * MoreNetResponse wrapping a WechatPayRoot, then passes that root's app pay JSON to JPay.toWxPay.
 * A parse that yields null shows a toast and returns early, skipping super.onPostExecute.
 */
package com.valrotec.module.pay.wechat;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse;
import com.valrotec.module.pay.JPay;
import com.valrotec.module.pay.alipay.MyPayTask;
import com.valrotec.module.pay.bean.WechatPayRoot;

/**
 * 微信支付
 *
 */
public class WechatPayTask extends MyPayTask {

    public WechatPayTask(Context context) {
        // Sets the mContext field inherited from MyPayTask, which the toasts and JPay use.
        this.mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String pay_type_result) {
        Log.i("WXPayTask", "result="+pay_type_result);
        // The anonymous TypeReference keeps the generic argument, so data is built as
        // WechatPayRoot and the cast below holds.
        MoreNetResponse result = JSONObject.parseObject(pay_type_result,new TypeReference<MoreNetResponse<WechatPayRoot>>(){});
        if (null == result) {
            Toast.makeText(mContext,"支付数据解析错误",Toast.LENGTH_SHORT).show();
            return;
        }
        // The try covers only the hand-off to JPay, not the parse above; an exception here, such
        // as from null data, becomes a log line and a toast.
        try {
            if(result != null) {
//				生成订单成功
//			   执行支付
                JPay.getIntance(mContext).toWxPay(((WechatPayRoot) result.getData()).getAppPayJson(), new JPay.JPayListener() {
                    // All four callbacks are empty, so the payment outcome is not acted on by this
                    // task.
                    @Override
                    public void onPaySuccess() {

                    }

                    @Override
                    public void onPayError(int error_code, String message) {

                    }

                    @Override
                    public void onPayCancel() {

                    }

                    @Override
                    public void onUUPay(String app_name, String action, String post_back) {

                    }
                });
            } else {
                Toast.makeText(mContext,"没有该订单", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("PAY_GET", "异常："+e.getMessage());
            Toast.makeText(mContext,"异常："+e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Reached after both a completed hand-off and a caught exception.
        super.onPostExecute(pay_type_result);
    }
}
