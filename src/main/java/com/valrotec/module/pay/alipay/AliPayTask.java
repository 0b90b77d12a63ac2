/*
 * Takes the order string that MyPayTask's background step hands over and starts JPay's Alipay flow
 * in onPostExecute, on the main thread. The outcome of the payment is only logged.
 */
package com.valrotec.module.pay.alipay;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.valrotec.module.pay.JPay;

/**
 * 支付宝支付: the pay parameter is the signed order string, passed to Alipay as it is.
 */
public class AliPayTask extends MyPayTask {

    public AliPayTask(Context context) {
        this.mContext = context;
    }

    @Override
    protected void onPostExecute(String orderInfo) {
        Log.i("AliPayTask", "result=" + orderInfo);
        // A null result means the task had no parameter, or a null one. The user sees a toast and
        // Alipay is never started.
        if (orderInfo == null) {
            Toast.makeText(mContext, "支付数据解析错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // Success, cancel and error are only logged and change nothing on screen. onUUPay stays
        // empty because JPay.toAliPay never calls it.
        JPay.getIntance(mContext).toAliPay(orderInfo, new JPay.JPayListener() {
            @Override
            public void onPaySuccess() {
                Log.i("AliPayTask", "onPaySuccess");
            }

            @Override
            public void onPayError(int error_code, String message) {
                Log.i("AliPayTask", "onPayError " + error_code + " " + message);
            }

            @Override
            public void onPayCancel() {
                Log.i("AliPayTask", "onPayCancel");
            }

            @Override
            public void onUUPay(String dataOrg, String sign, String mode) {
            }
        });
        super.onPostExecute(orderInfo);
    }
}
