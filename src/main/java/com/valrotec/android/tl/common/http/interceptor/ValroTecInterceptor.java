/*
 * Adds the stored token, device info and app version as headers to each request, then reads the
 * whole response body and returns a copy with a rebuilt body. Device and version strings are
 * computed on first use and kept in instance fields.
 */
package com.valrotec.android.tl.common.http.interceptor;

import android.text.TextUtils;

import com.valrotec.android.tl.common.App;
import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.util.AppUtils;
import com.valrotec.android.tl.common.util.DeviceUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class ValroTecInterceptor implements Interceptor {



    private String phoneInfo;
    private String versionName;

    @Override public Response intercept(Chain chain) throws IOException {

        String token = ConfigManager.INSTANCE.getLoginToken();
        //设置请求头
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        if (!TextUtils.isEmpty(token)) {
            // addHeader appends, so a request that already carries TL_token gets a second value;
            // when no token is stored the header is left out.
            requestBuilder.addHeader("TL_token", token);
        }
        if (phoneInfo == null) {
            phoneInfo = new String(
                DeviceUtils.getPhoneInfo().getBytes(StandardCharsets.UTF_8),
                StandardCharsets.UTF_8);
        }
        if (versionName == null) {
            // The version name is prefixed with V, so 3.2.0 becomes V3.2.0.
            versionName = "V" + AppUtils.Companion.getVersionName(App.context);
        }
        requestBuilder.addHeader("user-phone", phoneInfo);
        requestBuilder.addHeader("Client-Version", versionName);
        // 更新请求
        // The original method and body are set again so the new headers do not alter what is sent.
        requestBuilder.method(originalRequest.method(), originalRequest.body());
        Request request = requestBuilder.build();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        // A null body becomes the four-character text null served as application/json, not an
        // empty body.
        String responseBodyString = responseBody == null ? "null" : responseBody.string();
        //重新构造ResponseBody
        ResponseBody newResponseBody = ResponseBody.create(responseBody == null ? MediaType.parse("application/json") : responseBody.contentType(),responseBodyString.getBytes());
        //重新构造放回结果
        return response.newBuilder().body(newResponseBody).build();
    }

    /**
     * Serializes a request body into an okio Buffer and reads it back as UTF-8; returns an empty
     * string for a null request or body, and also when writing fails, after printing the stack
     * trace.
     */
    private String getRequestInfo(Request request) {
        if (request == null) {
            return "";
        }
        RequestBody requestBody = request.body();
        if (requestBody == null) {
            return "";
        }
        String json = "";
        try {
            Buffer requestBuffer = new Buffer();
            requestBody.writeTo(requestBuffer);
            json = requestBuffer.readString(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }
}
