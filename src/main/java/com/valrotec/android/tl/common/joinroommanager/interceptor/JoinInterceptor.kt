/*
 * Concrete JoinInterceptorImpl that adds nothing, so it only stores the chain.
 */
package com.valrotec.android.tl.common.joinroommanager.interceptor

class JoinInterceptor : JoinInterceptorImpl() {
}
