/*
 * Stops a new call while a call session exists by showing the existing call window instead; with
 * no session the chain continues.
 */
package com.valrotec.module.callkit.callkit.interceptor

import com.valrotec.module.callkit.callkit.IUICallManager
import com.valrotec.module.callkit.callkit.TLCallManager

/**
 * @description: 正在通话的拦截器
 */
class InCallingInterceptor : CallInterceptorImpl() {
    override fun intercept(chain: CallInterceptChain) {
        super.intercept(chain)
        if (!TLCallManager.myself.isCallSessionNull) {
            IUICallManager.myself.showWindow()
        } else {
            chain.startChain()
        }
    }
}
