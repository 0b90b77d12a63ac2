/*
 * Reads each response body to a string, checks its JSON code against two session-expiry codes, and
 * returns the response with a rebuilt body. On a match it posts a ReLoginEvent on the default
 * EventBus and, when ConfigManager reports no login, blanks msg in the returned JSON.
 */
package com.valrotec.android.tl.common.http.interceptor;

import android.app.Activity;
import android.text.TextUtils;

import com.valrotec.android.tl.common.datastore.ConfigManager;
import com.valrotec.android.tl.common.event.ReLoginEvent;
import com.valrotec.android.tl.common.http.HttpCode;
import com.valrotec.android.tl.common.util.LogUtils;

import java.io.IOException;
import java.lang.ref.SoftReference;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiErrorCodeInterceptor implements Interceptor {
    private SoftReference<Activity> topActivity;

    public ApiErrorCodeInterceptor(SoftReference<Activity> topActivity) {
        this.topActivity = topActivity;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConfigManager.INSTANCE.getLoginToken();

		Response response = chain.proceed(chain.request());
		ResponseBody responseBody = response.body();
		// Reading consumes the body, hence the rebuild before returning; a null body is handled as
		// empty text and the new body is typed application/json.
		String responseBodyString = responseBody == null ? "" : responseBody.string();
		LogUtils.debugLogD("responseBodyString = " + responseBodyString);
		try {
			if (!TextUtils.isEmpty(responseBodyString)) {
				// Non-JSON text, or JSON lacking an int code or a string msg, throws JSONException
				// and is returned unchanged.
				JSONObject jsonObject = new JSONObject(responseBodyString);
				int code = jsonObject.getInt("code");
				String msg = jsonObject.getString("msg");
				if (code == HttpCode.TOKEN_OUT_DATE || code == HttpCode.CODE_411_LOGOUT) {
					if(!ConfigManager.INSTANCE.isLogin()) {
						jsonObject.put("msg","");
					}
					responseBodyString = jsonObject.toString();
					// The event carries msg as read before any blanking.
					EventBus.getDefault().post(new ReLoginEvent(ReLoginEvent.TYPE_TOKEN_OUT_DATE, msg));
				}


			}
		} catch (JSONException jsonException) {
		}
		//重新构造ResponseBody
		ResponseBody newResponseBody = ResponseBody.create(responseBody == null ? MediaType.parse("application/json") : responseBody.contentType(),responseBodyString.getBytes());
		//重新构造放回结果
		return response.newBuilder().body(newResponseBody).build();
    }
}
