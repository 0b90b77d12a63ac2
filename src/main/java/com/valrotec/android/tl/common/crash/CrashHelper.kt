/*
 * Wraps Bugly's CrashReport so the app initialises crash reporting once and then posts caught
 * exceptions or plain messages to it.
 */
package com.valrotec.android.tl.common.crash

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport
import com.valrotec.android.tl.common.log.log

/**
 * crash上报，日志上报帮助类
 */
object CrashHelper {
    /**
     * 初始化bugly
     * appId 是bugly平台申请的key，以debug模式初始化
     */
    fun init(context: Context, appId: String?) {
        CrashReport.initCrashReport(context, appId, true)
    }

    /**
     * 日志上报
     */
    fun uploadException(throwable: Throwable) {
        CrashReport.postCatchedException(throwable)
    }

    /**
     * 上传日志
     */
    fun uploadException(exceptionMessage: String) {
        log("上传日志：$exceptionMessage")
        // The message is wrapped in a RuntimeException built here, so its reported stack trace
        // starts inside this method, not at the caller.
        CrashReport.postCatchedException(RuntimeException(exceptionMessage))
    }
}
