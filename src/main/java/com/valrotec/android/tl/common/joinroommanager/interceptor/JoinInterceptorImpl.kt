/*
 * Base interceptor that records the chain it receives in a private field without advancing it.
 */
package com.valrotec.android.tl.common.joinroommanager.interceptor

open class JoinInterceptorImpl : IJoinWaitForYouRoomInterceptor {

    private var joinChain: JoinChain? = null

    //保存责任链
    override fun intercept(joinChain: JoinChain) {
        this.joinChain = joinChain
    }
}
