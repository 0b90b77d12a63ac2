/*
 * Builds one shared Retrofit instance from HttpConfig on first use and hands out API
 * implementations backed by it. HttpConfig must therefore be filled in before the first get, and
 * later changes to it do not reach the client.
 */
package com.valrotec.android.tl.common.http.internal

import com.valrotec.android.tl.common.http.internal.interceptor.HeaderInterceptor
import com.valrotec.android.tl.common.http.internal.interceptor.LoggerInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiService {
    /**
     * Interceptors run in the order added: the body logger first, then HttpConfig's, then
     * HeaderInterceptor. As a result, the logged request does not show changes made by the
     * interceptors that follow it.
     */
    private val mRetrofit by lazy {
        val builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor(LoggerInterceptor())
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(interceptor)
        HttpConfig.interceptors.map { builder.addInterceptor(it) }
        HttpConfig.networkInterceptors.map { builder.addNetworkInterceptor(it) }
        builder.addInterceptor(HeaderInterceptor())
        Retrofit.Builder()
            .client(builder.build())
            .baseUrl(HttpConfig.baseUrl)
            // Callbacks on the main thread, as Retrofit does by itself only when it detects Dalvik.
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Each call makes a new proxy, but all proxies share the lazily built client, e.g.
     * ApiService[WishListApi::class.java].
     */
    operator fun <T> get(apiServiceClass: Class<T>): T = mRetrofit.create(apiServiceClass)
}
