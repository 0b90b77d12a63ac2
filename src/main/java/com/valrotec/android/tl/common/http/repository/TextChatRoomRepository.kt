/*
 * Wraps a text chat room HTTP API behind one shared instance, turning each call into a single
 * queued request. Every method takes a channel name plus its own arguments, asks mTextChatRoomApi
 * for the matching request, and enqueues it with the caller's MoreResponseCallback wrapped in a
 * MoreRetrofitCallback. Nothing is cached or checked here, so the order of joins, exits, previews
 * and list fetches is up to the callers, and results only arrive through the callbacks.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.bean.textchat.BanSpeakingListBean
import com.valrotec.android.tl.common.bean.textchat.BlackListBean
import com.valrotec.android.tl.common.bean.textchat.IsNotBean
import com.valrotec.android.tl.common.bean.textchat.TextChatAdminBean
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomInfoBean
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomMsgBean
import com.valrotec.android.tl.common.bean.textchat.TextChatRoomWatchBean
import com.valrotec.android.tl.common.http.api.TextChatRoomApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
import com.valrotec.android.tl.common.log.log
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class TextChatRoomRepository {
    companion object {
        /**
         * Built on first access under a lock, so threads that race on first use still share one
         * repository and one API object.
         */
        val INS by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TextChatRoomRepository() }

        /**
         * The same instance as INS, for callers that spell it ins.
         */
        val ins: TextChatRoomRepository
            get() = INS
    }

    /**
     * Fetched once when the single instance is built; every method below reads it and none
     * reassigns it.
     */
    private val mTextChatRoomApi: TextChatRoomApi = ApiService.get(TextChatRoomApi::class.java)

    /**
     * The result type is Any?, so callers get success or failure through the callback but no typed
     * payload.
     */
    fun closeTextChatRoomNotice(channelName: String, callback: MoreResponseCallback<Any?>) {
        mTextChatRoomApi.closeTextChatRoomNotice(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun postTextChatRoomJoin(
        channelName: String,
        callback: MoreResponseCallback<TextChatRoomInfoBean>
    ) {
        // Joining returns a TextChatRoomInfoBean, the same result type as the exit call below.
        mTextChatRoomApi.postTextChatRoomJoin(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun postTextChatRoomExit(
        channelName: String,
        callback: MoreResponseCallback<TextChatRoomInfoBean>
    ) {
        log("textChatRoom Check: postTextChatRoomExit 退出文字聊天室")
        // Only this method logs before sending, which marks each exit attempt even when the
        // request later fails.
        mTextChatRoomApi.postTextChatRoomExit(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun postTextChatRoomPreview(channelName: String, callback: MoreResponseCallback<Any?>) {
        // Preview and preview exit share the untyped Any? result used by the notice call.
        mTextChatRoomApi.postTextChatRoomPreview(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    fun postTextChatRoomPreviewExit(channelName: String, callback: MoreResponseCallback<Any?>) {
        mTextChatRoomApi.postTextChatRoomPreviewExit(channelName)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getTextChatRoomWatch(
        channelName: String,
        callback: MoreResponseCallback<TextChatRoomWatchBean>
    ) {
        // Returns a TextChatRoomWatchBean for the channel; no state here changes afterwards.
        mTextChatRoomApi.getTextChatRoomWatch(channelName).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 撤回消息
     */
    fun postTextChatRecallMsg(
        channelName: String, fromUserId: String, messageUID: String, sentTime: Long,
        callback: MoreResponseCallback<Int>
    ) {
        // Recalls a message named by its sender, UID and send time; the callback gets an Int
        // result.
        mTextChatRoomApi.postTextChatRecallMsg(channelName, fromUserId, messageUID, sentTime)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun postTextChatAdminRecallMsg(
        channelName: String, fromUserId: String, messageUID: String, sentTime: Long,
        callback: MoreResponseCallback<Int>
    ) {
        // Takes the same arguments as the recall above but goes to a separate API method for
        // recalls made by an admin.
        mTextChatRoomApi.postTextChatAdminRecallMsg(channelName, fromUserId, messageUID, sentTime)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getTextChatRoomMsgPage(
        channelName: String,
        currentPage: Int,
        msgUid: String? = null,
        pageSize: Int,
        sentTime: Long? = null,
        hasRecall: Int? = 0,
        callback: MoreResponseCallback<MutableList<TextChatRoomMsgBean>>
    ) {
        // Passes every paging argument through unchanged, so the defaults reach the API as is:
        // msgUid and sentTime null, hasRecall 0. Because pageSize has no default but comes after
        // msgUid, a caller that leaves out msgUid must name pageSize and the later arguments.
        mTextChatRoomApi.getTextChatRoomMsgPage(channelName, currentPage, msgUid, pageSize, sentTime, hasRecall)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getTextChatRoomAdmin(
        channelName: String, currentPage: Int, pageSize: Int,
        callback: MoreResponseCallback<MutableList<TextChatAdminBean>>
    ) {
        mTextChatRoomApi.getTextChatRoomAdmins(channelName, currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getTextChatRoomAdmin2(
        channelName: String?, currentPage: Int, pageSize: Int,
        callback: MoreResponseCallback<MutableList<TextChatAdminBean>>
    ) {
        // Unlike getTextChatRoomAdmin, this accepts a null channel name and calls a different API
        // method, getTextChatRoomAdmins2.
        mTextChatRoomApi.getTextChatRoomAdmins2(channelName, currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getTextChatRoomBanSpeakingList(
        channelName: String, currentPage: Int, pageSize: Int,
        callback: MoreResponseCallback<MutableList<BanSpeakingListBean>>
    ) {
        // The ban list, black list and admin list calls share one pattern: page number, page size,
        // and a mutable list of beans.
        mTextChatRoomApi.getTextChatRoomBanSpeakingList(channelName, currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun getBlackList(
        channelName: String, currentPage: Int, pageSize: Int,
        callback: MoreResponseCallback<MutableList<BlackListBean>>
    ) {
        mTextChatRoomApi.getBlackList(channelName, currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun removeAdmin(
        channelName: String, userId: Long,
        callback: MoreResponseCallback<Any?>
    ) {
        // Removes one user, by numeric ID, from the channel's admins; the two removals below
        // follow the same form.
        mTextChatRoomApi.removeAdmin(channelName, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun removeBlackList(
        channelName: String, userId: Long,
        callback: MoreResponseCallback<Any?>
    ) {
        mTextChatRoomApi.removeBlackList(channelName, userId).enqueue(MoreRetrofitCallback(callback))
    }

    fun removeBanSpeakingList(
        channelName: String, userId: Long,
        callback: MoreResponseCallback<Any?>
    ) {
        mTextChatRoomApi.removeBanSpeakingList(channelName, userId)
            .enqueue(MoreRetrofitCallback(callback))
    }

    fun amIAdmin(
        channelName: String, userId: Long,
        callback: MoreResponseCallback<IsNotBean>
    ) {
        // The caller passes the user ID to check, so the answer is for that ID and not taken from
        // any state held here.
        mTextChatRoomApi.amIAdmin(channelName, userId).enqueue(MoreRetrofitCallback(callback))
    }
}
