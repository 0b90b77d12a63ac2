/*
 * Forwards admin checks, speaking-ban and account-closure queries, and the two ban-style updates
 * to PrivateChatAdminApi. Each call is enqueued with the caller's callback wrapped in
 * MoreRetrofitCallback. The shared MYSELF instance and its API proxy are both created lazily on
 * first use.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.bean.AmIAdminResponseBean
import com.valrotec.android.tl.common.bean.IsBanSpeakingResponse
import com.valrotec.android.tl.common.bean.UserBanReq
import com.valrotec.android.tl.common.http.api.PrivateChatAdminApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback

class PrivateChatAdminRepository {

    companion object {
        val MYSELF: PrivateChatAdminRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PrivateChatAdminRepository()
        }
    }

    private val privateChatApi by lazy {
        ApiService.get(PrivateChatAdminApi::class.java)
    }

    /**
     * 判断用户是不是管理员
     */
    fun amIAdmin(userId: Long, callback: MoreResponseCallback<AmIAdminResponseBean>) {
        privateChatApi.amIAdmin(userId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 判断这个人是不是被禁言了
     */
    fun isTheUserBeBanSpeaking(
        userId: Long,
        callback: MoreResponseCallback<IsBanSpeakingResponse>
    ) {
        privateChatApi.isTheUserBeBanSpeaking(userId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 判断这个人是不是被封号了
     */
    fun isTheUserAccountBeClosed(
        userId: Long,
        callback: MoreResponseCallback<IsBanSpeakingResponse>
    ) {
        // The account closure check reuses IsBanSpeakingResponse as its result type, the same type
        // as the speaking-ban check above.
        privateChatApi.isTheUserAccountBeClosed(userId).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 封号或者解封
     */
    fun freezeOrUnfreezeAccount(
        userBanReq: UserBanReq,
        callback: MoreResponseCallback<Any>
    ) {
        privateChatApi.freezeOrUnfreezeAccount(userBanReq).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 禁言或者解禁
     */
    fun ban(
        userBanReq: UserBanReq,
        callback: MoreResponseCallback<Any>
    ) {
        // The public name ban maps to banOrCancel on the API. Only userBanReq is sent, so nothing
        // in this method chooses between banning and lifting the ban.
        privateChatApi.banOrCancel(userBanReq).enqueue(MoreRetrofitCallback(callback))
    }
}
