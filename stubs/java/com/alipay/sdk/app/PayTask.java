// Stand-in for the Alipay SDK (com.alipay.sdk): written from this project's calls only, not the vendor's code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Nothing is paid here unless a test says so: payV2/pay answer resultStatus 6001 (cancelled, not
 * paid) but for the one call a test's answerNextPayWith sets, and H5 pay URLs are not intercepted.
 */
public class PayTask {
    public static final String RESULT_NOT_PAID = "6001";

    private static final AtomicReference<String> NEXT = new AtomicReference<>();
    /** The signed orders handed to payV2, oldest first. */
    public static final List<String> ORDERS = new CopyOnWriteArrayList<>();

    /** Test-only: the next payV2 answers with this resultStatus (9000 paid, 4000 failed, ...). */
    public static void answerNextPayWith(String resultStatus) {
        NEXT.set(resultStatus);
    }

    public PayTask(Activity activity) {}

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = NEXT.getAndSet(null);
        ORDERS.add(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status == null ? RESULT_NOT_PAID : status);
        result.put("result", "");
        result.put("memo", status == null ? "not paid" : "answered " + status);
        return result;
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + RESULT_NOT_PAID + "};memo={not paid};result={}";
    }

    /** Not a payment URL this build can handle: returns false and never calls back. */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) { return false; }

    public String getVersion() { return "stand-in"; }
}
