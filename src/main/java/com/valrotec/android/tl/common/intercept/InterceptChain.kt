package com.valrotec.android.tl.common.intercept

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Runs each interceptor in order; an interceptor continues the chain by calling process (through
 * BaseInterceptImpl.process), and the final runnable runs only after the last one does.
 * The context is held weakly, so interceptors must check it is still there.
 */
class InterceptChain(
    var context: WeakReference<Context>?,
    private var runnable: Runnable? = null, //final target
    private val interceptors: ArrayList<Interceptor>
) {

    companion object {
        @JvmStatic
        fun create() = Builder()
    }

    private var index: Int = 0

    /**
     * Each call advances index by one, so an interceptor that never calls process stops the
     * chain and the final target never runs.
     */
    fun process() {
        if (index >= 0 && index < interceptors.size) {
            val interceptor = interceptors[index]
            index++
            interceptor.intercept(this)
        } else if (index == interceptors.size) {
            val target = runnable
            clearAll()
            target?.run()
        }
    }

    private fun clearAll() {
        index = 0
        interceptors.clear()
        context = null
        runnable = null
    }

    open class Builder {
        private val interceptors = arrayListOf<Interceptor>()
        private var context: Context? = null
        private var runnable: Runnable? = null

        fun build(): InterceptChain {
            return InterceptChain(WeakReference(context), runnable, interceptors)
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun attach(context: Context?): Builder {
            this.context = context
            return this
        }

        fun runFinalTarget(runnable: Runnable?): Builder {
            this.runnable = runnable
            return this
        }
    }
}
