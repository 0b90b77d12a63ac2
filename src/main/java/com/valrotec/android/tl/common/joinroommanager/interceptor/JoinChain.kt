/*
 * Runs its interceptors one at a time. Each one is handed the chain and must call startChain again
 * to move on. After the last one, the chain resets and runs the final runnable. Builder gathers
 * the steps, a weakly held activity and that runnable.
 */
package com.valrotec.android.tl.common.joinroommanager.interceptor

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class JoinChain(
    var activity: WeakReference<Activity>?,
    var runnable: Runnable? = null,
    private var interceptors: ArrayList<IJoinWaitForYouRoomInterceptor>
) {
    companion object {
        fun create(): Builder {
            return Builder()
        }
    }

    /**
     * Position of the next interceptor. It is advanced before each call, so a startChain made from
     * inside an interceptor moves on to the following one.
     */
    private var index = 0

    var isRunning = AtomicBoolean(false)


    fun startChain() {
        isRunning.set(true)
        // Example with two interceptors: the first and second calls run them. The third call finds
        // index 2 equal to size, so it clears the chain and runs the runnable.
        if (index in 0 until interceptors.size) {
            val interceptor = interceptors[index++]
            interceptor.intercept(this)
        } else if (index == interceptors.size) {
            clearAll()
            runnable?.run()
        }
    }

    private fun clearAll() {
        index = 0
        interceptors.clear()
        activity = null
        isRunning.set(false)
    }

    open class Builder {

        private val interceptors = ArrayList<IJoinWaitForYouRoomInterceptor>()
        private var activity: Activity? = null
        private var runnable: Runnable? = null

        fun build(): JoinChain {
            // Passes the builder's own list rather than a copy, so clearAll also empties the
            // builder's list.
            return JoinChain(WeakReference(activity), runnable, interceptors)
        }

        fun addIntercept(interceptor: IJoinWaitForYouRoomInterceptor): Builder {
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
