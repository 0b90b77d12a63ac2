package com.valrotec.module.callkit.callkit.interceptor

/**
 * Each implementation either calls chain.startChain() to let the call proceed or stops the chain
 * by not calling it.
 */
interface ICallInterceptor {
    /**
     * 执行拦截操作
     * @param chain 拦截器链
     */
    fun intercept(chain: CallInterceptChain)
}
