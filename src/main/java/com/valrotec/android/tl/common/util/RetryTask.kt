/*
 * Runs execute() and then, after interval ms on the main handler, runs it again, for up to
 * maxRetryCount retries. With the default of 1: execute, wait, retry 1, wait, then count 2 exceeds
 * 1, so onFinish runs.
 */
package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl.common.log.log

/**
 * 重试Task
 * 需要调用[start]开始重试
 * 重试次数结束后，会调用[onFinish]
 *
 * @param interval 重试间隔
 * @param maxRetryCount 重试次数+1
 * @param taskName 所属Task名字
 */
abstract class RetryTask(val interval: Long = 2000L, private val maxRetryCount: Int = 1, val taskName: String = "") {
    private var count = 0

    /**
     * Once cancel or the last retry sets this to false, a later start runs execute only once,
     * unless a subclass sets it back to true.
     */
    protected var retry = true

    private val task = Runnable {
        if (retry) {
            count++
            if (count > maxRetryCount) {
                onFinish()
                retry = false
            } else {
                log("$taskName 正在重试第 $count 次")
                start()
            }
        } else {
            // The firing after a cancel only resets the count and posts nothing more.
            count = 0
        }
    }

    protected open fun onFinish() {
        log("${taskName}完成全部重试")
    }

    fun start() {
        execute()
        App.mainHandler.postDelayed(task, interval)
    }

    fun cancel() {
        retry = false
        App.mainHandler.removeCallbacks(task)
        count = 0
    }

    abstract fun execute()
}
