/*
 * Contract for a step that is handed an InterceptChain to act on.
 */
package com.valrotec.android.tl.common.intercept

interface Interceptor {
    fun intercept(chain: InterceptChain)
}
