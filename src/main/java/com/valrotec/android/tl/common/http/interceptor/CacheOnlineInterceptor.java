/*
 * Fills in Cache-Control on responses that arrive without one, using the seconds in the request's
 * custom cache header, or 60 when that header is absent or empty; for example cache: 300 gives
 * public, max-age=300, while a server-sent Cache-Control passes through unchanged.
 */
package com.valrotec.android.tl.common.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CacheOnlineInterceptor implements Interceptor{
    private static final int DEFAULT_MAX_AGE = 60;

    @Override
    public Response intercept(Chain chain) throws IOException {
        String age = chain.request().header("cache");
        Response response = chain.proceed(chain.request());
        String cacheControl = response.header("Cache-Control");
        if (null == cacheControl){
            if (null == age || "".equals(age)){
                age = "" + DEFAULT_MAX_AGE;
            }
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + age)
                    .build();
        }
        return response;
    }
}
