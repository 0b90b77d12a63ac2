package com.valrotec.android.tl.common.http.internal.interceptor

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Every message handed to this logger is dropped, so an HttpLoggingInterceptor using it prints
 * nothing at any level.
 */
class LoggerInterceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // HTTP log output is discarded
    }
}
