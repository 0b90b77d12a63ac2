/*
 * Holds process-wide HTTP settings that are filled in through chained calls, and build returns the
 * same object. ApiService reads baseUrl and both interceptor collections only once, when its
 * client is first built.
 */
package com.valrotec.android.tl.common.http.internal

import okhttp3.Interceptor

object HttpConfig{
    var baseUrl: String = ""
    /**
     * This is a set, so registering the same interceptor instance twice adds it once.
     * networkInterceptors keeps duplicates, and both collections keep insertion order.
     */
    val interceptors : MutableSet<Interceptor> = LinkedHashSet()
    val networkInterceptors : MutableList<Interceptor> = ArrayList()
    val headers : MutableMap<String,String> = LinkedHashMap()

    fun baseUrl(baseUrl: String): HttpConfig {
        this.baseUrl = baseUrl
        return this
    }

    fun interceptor(interceptor: Interceptor): HttpConfig {
        this.interceptors += interceptor
        return this
    }

    fun networkInterceptor(interceptor: Interceptor): HttpConfig {
        this.networkInterceptors += interceptor
        return this
    }

    fun header(key: String, value: String): HttpConfig {
        this.headers.put(key,value)
        return this
    }

    fun build(): HttpConfig {
        return this
    }
}
