/*
 * Forwards invite-code and invite-chat-friend requests to InviteCodeApi, enqueueing each call with
 * the caller's callback wrapped in MoreRetrofitCallback.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.bean.BaseSystemParam
import com.valrotec.android.tl.common.bean.InviteCodeBean
import com.valrotec.android.tl.common.http.api.InviteCodeApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback

object InviteCodeRepository {
    fun getInviteCode(userId: Long, callback: MoreResponseCallback<InviteCodeBean>) {
        mInviteCodeApi.getInviteCode(userId).enqueue(MoreRetrofitCallback(callback))
    }
    fun getInviteChatFriendH5(inviteChatFriendH5: String,  callback: MoreResponseCallback<BaseSystemParam>) {
        mInviteCodeApi.getInviteChatFriendH5(inviteChatFriendH5).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * It is declared below the methods that read it, which works because the object finishes
     * initialising before any method can run. ApiService.get is called only on the first request.
     */
    private val mInviteCodeApi: InviteCodeApi by lazy {
        ApiService.get(InviteCodeApi::class.java)
    }
}
