package com.valrotec.module.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.valrotec.android.tl.common.bean.WechatPayBean;
import com.valrotec.module.pay.wechat.WechatPay;

import java.util.Map;

/**
 * Entry point of the two payment SDKs: WeChat pay goes through {@link WechatPay} (its result comes
 * back through WXPayEntryActivity), Alipay through the SDK's {@link PayTask} on a worker thread with
 * the result mapped to the listener on the main thread: resultStatus 9000 is paid, 6001 cancelled,
 * anything else an error. Nothing else decides whether an order was paid.
 */
public class JPay {

    /** Alipay resultStatus of a paid order. */
    public static final String ALI_PAY_SUCCESS = "9000";
    /** Alipay resultStatus of a payment the user left. */
    public static final String ALI_PAY_CANCEL = "6001";

    public static final int ALI_PAY_ERROR = 1;
    public static final int PAY_PARAMETERS_ERROR = 2;

    private static JPay mJPay;

    private Context mContext;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private JPay(Context context) {
        this.mContext = context;
    }

    /**
     * One instance for the process; each call hands it the current context, so Alipay runs on the
     * latest activity.
     */
    public static JPay getIntance(Context context) {
        if (mJPay == null) {
            synchronized (JPay.class) {
                if (mJPay == null) {
                    mJPay = new JPay(context);
                }
            }
        }
        if (context != null) {
            mJPay.mContext = context;
        }
        return mJPay;
    }

    /** WeChat pay with the server-signed order. */
    public void toWxPay(WechatPayBean payBean, JPayListener listener) {
        if (payBean == null) {
            if (listener != null) listener.onPayError(PAY_PARAMETERS_ERROR, "参数异常");
            return;
        }
        WechatPay.getInstance(mContext).startWXPay(payBean, listener);
    }

    /** WeChat pay with the server-signed order as JSON. */
    public void toWxPay(String payParameters, JPayListener listener) {
        WechatPayBean payBean = null;
        if (!TextUtils.isEmpty(payParameters)) {
            try {
                payBean = new Gson().fromJson(payParameters, WechatPayBean.class);
            } catch (Exception e) {
                payBean = null;
            }
        }
        toWxPay(payBean, listener);
    }

    /** Alipay with the server-signed order string. */
    public void toAliPay(final String payParameters, final JPayListener listener) {
        if (TextUtils.isEmpty(payParameters) || !(mContext instanceof Activity)) {
            if (listener != null) listener.onPayError(PAY_PARAMETERS_ERROR, "参数异常");
            return;
        }
        final Activity activity = (Activity) mContext;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(payParameters, true);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        String status = result == null ? null : result.get("resultStatus");
                        if (ALI_PAY_SUCCESS.equals(status)) {
                            listener.onPaySuccess();
                        } else if (ALI_PAY_CANCEL.equals(status)) {
                            listener.onPayCancel();
                        } else {
                            listener.onPayError(ALI_PAY_ERROR, result == null ? null : result.get("memo"));
                        }
                    }
                });
            }
        }).start();
    }

    public interface JPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();

        void onUUPay(String dataOrg, String sign, String mode);
    }
}
