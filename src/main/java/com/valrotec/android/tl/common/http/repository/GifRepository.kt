/*
 * Exposes GIF and paid-emoticon server calls as callback-based functions. Each function gets a
 * Call from the lazily built GifApi, wraps the caller's MoreResponseCallback in a
 * MoreRetrofitCallback and enqueues it. Every function returns at once, and the result arrives
 * later through the callback.
 */
package com.valrotec.android.tl.common.http.repository

import com.valrotec.android.tl.common.http.api.GifApi
import com.valrotec.android.tl.common.http.internal.ApiService
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.MoreRetrofitCallback
import com.valrotec.android.tl.common.http.request.PrivateChatGifPayRequestBean
import com.valrotec.android.tl.common.http.response.GifResponseBean
import com.valrotec.android.tl.common.http.response.PrivateChatGifPayBean

object GifRepository {

    /**
     * Built on first use, so ApiService is not asked for GifApi until a function here runs.
     */
    private val mGifApi by lazy { ApiService.get(GifApi::class.java) }

    fun getGifType(callback: MoreResponseCallback<List<GifResponseBean>>) {
        mGifApi.getPrivateChatGifList().enqueue(MoreRetrofitCallback(callback))
    }

    fun getGifsByTabId(
        tabId: Long,
        currentPage: Int,
        pageSize: Int,
        callback: MoreResponseCallback<List<GifResponseBean.GifListResponseBean>>
    ) {
        // tabId, currentPage and pageSize go to the API in the same order they arrive, with no
        // range checks here.
        mGifApi.getPrivateChatGif(tabId, currentPage, pageSize).enqueue(MoreRetrofitCallback(callback))
    }

    fun getPaidEmoticonsList(callback: MoreResponseCallback<List<PrivateChatGifPayBean>>) {
        mGifApi.getPaidEmoticonsList().enqueue(MoreRetrofitCallback(callback))
    }

    fun postPaidEmoticonsGiving(
        requestBean: PrivateChatGifPayRequestBean,
        callback: MoreResponseCallback<Any>
    ) {
        mGifApi.postPaidEmoticonsGiving(requestBean).enqueue(MoreRetrofitCallback(callback))
    }

}
