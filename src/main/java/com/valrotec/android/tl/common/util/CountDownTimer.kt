/*
 * Counts down on the main thread in one-second steps and runs the block once the remaining time
 * reaches zero or less. An optional lifecycle owner cancels pending ticks on destroy. Only
 * setDelay refills the remaining time, and start does not, so cancel followed by start resumes
 * where the count stopped.
 */
package com.valrotec.android.tl.common.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valrotec.android.tl.common.log.log

open class CountDownTimer(lifecycleOwner: LifecycleOwner? = null, private var mDelay: Long, block: () -> Unit) : DefaultLifecycleObserver {

    private val mHandler: Handler = Handler(Looper.getMainLooper())

    private var mLeftTime: Long = mDelay

    private val task = Runnable {
        // Example: mDelay 2500 gives 1500, then 500, then -500, so the block runs on the third
        // tick, at 3 s.
        mLeftTime -= 1000L
        if (mLeftTime <= 0) {
            block.invoke()
        } else {
            log("倒计时定时器：总时间 $mDelay, 剩余时间:$mLeftTime")
            start()
        }
    }

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun start() {
        cancel()
        mHandler.postDelayed(task, 1000L)
    }

    fun cancel() {
        mHandler.removeCallbacks(task)
    }

    fun setDelay(delay: Long, autoStart: Boolean = false) {
        mDelay = delay
        mLeftTime = mDelay
        if (autoStart) {
            start()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        this.cancel()
    }

}
