/*
 * Forwards comment list, gift list and group share requests to MessageApi, each enqueued with the
 * caller's callback wrapped in MoreRetrofitCallback, so results arrive asynchronously. The shared
 * MYSELF instance is built on first access, and its MessageApi proxy is created on its first
 * request.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.bean.CommentBean
import com.valrotec.android.tl.common.bean.GiftBean
import com.valrotec.android.tl.common.http.api.MessageApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
import com.valrotec.android.tl.common.http.response.ShareGroupResponseData

class MessageRepository {

    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first accesses build a single shared instance. The
         * constructor stays public, so any separately created instance gets its own lazy
         * MessageApi.
         */
        val MYSELF: MessageRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MessageRepository()
        }
    }

    private val messageApi by lazy {
        ApiService.get(MessageApi::class.java)
    }

    /**
     * 获取留言列表
     */
    fun getCommentList(
        listPath: String,
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<CommentBean>>
    ) {
        // listPath, currentPage and pageSize go to MessageApi exactly as given, and no paging
        // range is checked here.
        messageApi.getCommentList(listPath, currentPage, pageSize)
            .enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取礼物列表
     */
    fun getGiftList(
        listPath: String,
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<GiftBean>>
    ) {
        messageApi.getGiftList(listPath, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    /**
     * 获取群分享信息
     */
    fun getShareGroupInfo(
        groupId: Long,
        callback: MoreResponseCallback<ShareGroupResponseData>
    ) {
        messageApi.getShareGroupInfo(groupId).enqueue(MoreRetrofitCallback(callback))
    }
}
