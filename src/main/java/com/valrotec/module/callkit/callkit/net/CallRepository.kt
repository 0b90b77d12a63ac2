/*
 * Adapts CallApi into callback-style calls. Each method builds the Retrofit Call, enqueues it
 * asynchronously and wraps the caller's MoreResponseCallback in MoreRetrofitCallback. A shared
 * instance is exposed as myself.
 */
package com.valrotec.module.callkit.callkit.net

import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback

class CallRepository {

    /**
     * The service proxy is created from ApiService on first use, not at construction.
     */
    private val callApi: CallApi by lazy {
        ApiService.get(CallApi::class.java)
    }


    /**
     * This returns as soon as the request is queued; the outcome reaches callback later, through
     * MoreRetrofitCallback.
     */
    fun grantAVAccess(audioAndVideo: Int?, fromUserId: Long?, giftValue: Number?, targetUserId: Long?, callback: MoreResponseCallback<Any>) {
        callApi.grantAVCallAccess(audioAndVideo, fromUserId, giftValue, targetUserId).enqueue(MoreRetrofitCallback(callback))
    }

    fun fetchAVReward(audioAndVideo: Int?, fromUserId: Long?, targetUserId: Long?, callback: MoreResponseCallback<Any>) {
        callApi.fetchAVReward(audioAndVideo, fromUserId, targetUserId).enqueue(MoreRetrofitCallback(callback))
    }

    fun handleWhileReject(channelName:String,callback: MoreResponseCallback<Any>) {
        callApi.handleWhileReject(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    companion object {
        /**
         * SYNCHRONIZED lazy init makes concurrent first accesses share a single instance.
         */
        val myself: CallRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CallRepository()
        }
    }
}
