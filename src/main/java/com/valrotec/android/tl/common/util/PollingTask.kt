/*
 * Waits on the main handler until condition() holds, then runs execute() once. start() checks
 * right away and, while the condition is false, posts itself again after interval() ms, 2000 by
 * default. Given a lifecycle owner, the task registers itself and cancels its pending check on
 * destroy.
 */
package com.valrotec.android.tl.common.util

import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valrotec.android.tl.common.App

/**
 * 轮询Task
 * 需要调用[start]开始轮询
 *
 * @param lifecycleOwner 提供了生命周期后，可以自动进行退订
 */
abstract class PollingTask(val lifecycleOwner: LifecycleOwner? = null) : DefaultLifecycleObserver {
    private val task = Runnable { start() }

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    open fun start() {
        // Clearing first means that calling start repeatedly still leaves only one pending check.
        cancel()
        if (!condition()) {
            App.mainHandler.postDelayed(task, interval())
        } else execute()
    }

    @CallSuper
    open fun cancel() {
        App.mainHandler.removeCallbacks(task)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancel()
    }

    abstract fun execute()

    abstract fun condition(): Boolean

    @CallSuper
    protected open fun interval(): Long {
        return 2000L
    }
}
