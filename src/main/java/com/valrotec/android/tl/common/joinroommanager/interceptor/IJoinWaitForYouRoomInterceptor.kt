package com.valrotec.android.tl.common.joinroommanager.interceptor

/**
 * One step of a JoinChain; call joinChain.startChain() to hand off to the next step.
 */
interface IJoinWaitForYouRoomInterceptor {
    fun intercept(joinChain: JoinChain)
}
