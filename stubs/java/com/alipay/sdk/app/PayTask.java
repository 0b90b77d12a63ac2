// Stand-in for the Alipay SDK (com.alipay.sdk): written from this project's calls only, not the vendor's code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Nothing is ever paid here: payV2/pay answer resultStatus 6001 (cancelled), and H5 pay URLs are
 * not intercepted.
 */
public class PayTask {
    public static final String RESULT_NOT_PAID = "6001";

    public PayTask(Activity activity) {}

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_NOT_PAID);
        result.put("result", "");
        result.put("memo", "not paid");
        return result;
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + RESULT_NOT_PAID + "};memo={not paid};result={}";
    }

    /** Not a payment URL this build can handle: returns false and never calls back. */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) { return false; }

    public String getVersion() { return "stand-in"; }
}
