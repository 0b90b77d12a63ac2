package com.valrotec.android.tl.common.http.internal.interceptor

import com.valrotec.android.tl.common.http.internal.HttpConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts every header registered in HttpConfig.headers on each request, replacing a header of the
 * same name the request already has. The map is read per request, so later changes apply.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((key, value) in HttpConfig.headers.toMap()) {
            builder.header(key, value)
        }
        return chain.proceed(builder.build())
    }
}
