/*
 * Stores the chain it is given, and subclasses call super.intercept first.
 */
package com.valrotec.module.callkit.callkit.interceptor

open class CallInterceptorImpl : ICallInterceptor {
    private lateinit var chain: CallInterceptChain
    override fun intercept(chain: CallInterceptChain) {
        this.chain = chain
    }
}
