/*
 * Runs a list of interceptors one at a time and then a final Runnable, and each interceptor passes
 * control on by calling startChain. The Builder collects the interceptors, the activity and the
 * target, and wraps the activity in a WeakReference. Once every interceptor has continued, the
 * chain resets its state and runs the target.
 */
package com.valrotec.module.callkit.callkit.interceptor

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class CallInterceptChain(
    var activity: WeakReference<Activity>?,
    var runnable: Runnable? = null, //final target
    private val interceptors: ArrayList<ICallInterceptor>
) {

    companion object {
        fun create() = Builder()
    }

    private var index: Int = 0
    var isRunning = AtomicBoolean(false)
    /**
     * Each call moves the index forward before calling that interceptor. With two interceptors,
     * the calls take index to 1 and then 2, and the third call sees index == 2, clears the chain
     * and runs the target.
     */
    fun startChain() {
        isRunning.set(true)
        if (index >= 0 && index < interceptors.size) {
            val interceptor = interceptors[index]
            index++
            interceptor.intercept(this)
        } else if (index == interceptors.size) {
            clearAll()
            runnable?.run()
        }
    }

    private fun clearAll() {
        index = 0
        // This is the Builder's own list, so clearing it also empties that Builder.
        interceptors.clear()
        activity = null
        isRunning.set(false)
    }

    open class Builder {
        private val interceptors = arrayListOf<ICallInterceptor>()
        private var activity: Activity? = null
        private var runnable: Runnable? = null

        fun build(): CallInterceptChain {
            return CallInterceptChain(
                WeakReference(activity),
                runnable, interceptors
            )
        }

        fun addIntercept(interceptor: ICallInterceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun attach(activity: Activity?): Builder {
            this.activity = activity
            return this
        }

        fun runFinalTarget(runnable: Runnable?): Builder {
            this.runnable = runnable
            return this
        }
    }
}
