/*
 * Keeps the chain given to intercept; process resumes it, and does nothing until intercept has
 * run.
 */
package com.valrotec.android.tl.common.intercept

abstract class BaseInterceptImpl : Interceptor {
    private var chain: InterceptChain? = null

    override fun intercept(chain: InterceptChain) {
        this.chain = chain
    }

    fun process() {
        if (this.chain != null) this.chain!!.process()
    }
}
