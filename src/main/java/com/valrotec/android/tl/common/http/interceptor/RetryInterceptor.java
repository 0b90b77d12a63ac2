/*
 * Re-sends a request whose response status is outside 200–299, but only for URLs containing one of
 * the paths in a static list, up to the configured retry count (1 by default). The list is shared
 * by all instances and reordered on each match so the last matched path is checked first next
 * time.
 */
package com.valrotec.android.tl.common.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    private int mMaxRetryCount;//最大重试次数
    /**
     * Retained field; each call to intercept keeps its own retry count in a local variable.
     */
    private int mRetryNum = 0;//假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）

    private static final String TAG = "RetryInterceptor";

    private static final List<String> retryPathList = new LinkedList<>();

    static {
        retryPathList.add("/login/v4.2.1/multiple");
        retryPathList.add("/login/register");
    }

    public RetryInterceptor() {
        this.mMaxRetryCount = 1;
    }

    public RetryInterceptor(int retryCount) {
        this.mMaxRetryCount = retryCount;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        String requestUrl = response.request().toString();
        Log.d(TAG, "intercept: requestUrl = " + requestUrl);
        int retryNum = 0;
        // With the default count of 1, a failing /login/register call is sent, retried once, and
        // the second response is returned whatever its status; an IOException from proceed is not
        // caught and ends the loop.
        while (!response.isSuccessful() && retryNum < mMaxRetryCount) {
            // Only the listed paths are retried; any other request is returned without a retry.
            if (isExcludedFromRetry(requestUrl)) {
                return response;
            }

            retryNum++;
            // 网络失败重试
                Log.d(TAG, "重试第:"+ retryNum +"次");
                // 若此处Response的code表示失败才会进行重试
                response.close();
                // The failed response is closed before the next proceed so its body and connection
                // are released.
                response = chain.proceed(request);
        }
        return response;
    }

    // 未命中重试列表时返回true；命中时将该项移到列表最前
    private boolean isExcludedFromRetry(String requestUrl) {
        String matchedPath = "";
        for (String item : retryPathList) {
            if (requestUrl.contains(item)) {
                matchedPath = item;
                break;
            }
        }
        if (TextUtils.isEmpty(matchedPath)) {
            return true;
        }
        retryPathList.remove(matchedPath);
        retryPathList.add(0, matchedPath);
        return false;
    }
}
