/*
 * Fetches a chat-room RTC token without blocking. The shared instance lazily builds a ReferrerApi
 * service, enqueues its token call, and passes the outcome to the caller's callback through a
 * MoreRetrofitCallback.
 */
package com.valrotec.module.rtcroom.repository

import com.valrotec.android.tl.common.http.api.ReferrerApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
import com.valrotec.android.tl.common.bean.referrer.AgoraTokenResponse

class RtcRoomRepository {
    companion object {
        /**
         * Created on first access; SYNCHRONIZED makes concurrent first readers share one instance.
         */
        val myself: RtcRoomRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RtcRoomRepository()
        }
    }

    private val referrerApi: ReferrerApi by lazy {
        ApiService.get(ReferrerApi::class.java)
    }

    /**
     * 获取聊天室的RTC token
     */
    fun getAgoraChatRoomRtcToken(
        channelName: String,
        callback: MoreResponseCallback<AgoraTokenResponse>
    ) {
        // enqueue returns at once; the callback runs when the request finishes.
        referrerApi.getAgoraChatRoomRtcToken(channelName)
            .enqueue(MoreRetrofitCallback(callback))
    }

}
