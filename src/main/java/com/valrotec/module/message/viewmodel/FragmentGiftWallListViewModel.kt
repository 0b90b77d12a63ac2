/*
 * Pages through the private chat gifts exchanged with one friend, either received or sent, into a
 * single giftBeanList. Each load asks GiftRepository for one page and appends it, or replaces the
 * list on refresh. When the response arrives, refreshResult is posted with the refresh flag, on
 * success, on an error code and on failure. Both loaders share currentPage, isCanLoadMore and the
 * isLoadData guard, so only one request runs at a time. friendRcUserCode must be set before
 * loading, since it is sent with every request.
 */
package com.valrotec.module.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.PrivateChatGiftBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.GiftRepository

class FragmentGiftWallListViewModel: BaseViewModel() {
    var giftBeanList: MutableList<PrivateChatGiftBean> = mutableListOf()
    var currentPage = 1
    var pageSize = 12
    var friendRcUserCode = ""
    var isCanLoadMore = true
    var refreshResult = MutableLiveData(false)
    /**
     * True while a request is in flight; it is cleared in every callback branch so later loads are
     * not blocked.
     */
    private var isLoadData = false

    fun getPrivateChatGiftToMeList(refresh: Boolean) {
        // A call made while any load is running, of either direction, is dropped, not queued.
        if (isLoadData) {
            return
        }
        isLoadData = true
        // Refresh always asks for page 1; otherwise the next page, e.g. currentPage 3 requests
        // page 4.
        val requestPage = if (refresh) 1 else currentPage + 1
        GiftRepository.getPrivateChatGiftToMeList(friendRcUserCode, requestPage, pageSize, object : MoreResponseCallback<List<PrivateChatGiftBean>> {
            override fun onSuccess(response: MoreResponse<List<PrivateChatGiftBean>>) {
                isLoadData = false
                if (HttpCode.isSuccessCode(response.code)) {
                    if (refresh) {
                        currentPage = requestPage
                    } else {
                        // A load-more only advances currentPage when the page has items: if page 4
                        // comes back empty, currentPage stays 3 and isCanLoadMore becomes false.
                        if ((response.data as? MutableList<PrivateChatGiftBean>).isNullOrEmpty() != true) {
                            currentPage = requestPage
                        }
                    }

                    (response.data as? List<PrivateChatGiftBean>)?.let { isCanLoadMore = it.isNotEmpty() }
                    // The list is cleared only after a successful refresh, so a failed refresh
                    // keeps the old items on screen.
                    if (refresh) {
                        giftBeanList.clear()
                    }
                    (response.data as? List<PrivateChatGiftBean>)?.let { giftBeanList.addAll(it) }
                    // Observers get the refresh flag to tell a refresh from a load-more; the list
                    // itself is read from giftBeanList.
                    refreshResult.postValue(refresh)
                } else {
                    // An error code still posts, so the UI can stop its loading indicator, but the
                    // list and paging are left unchanged.
                    refreshResult.postValue(refresh)
                }
            }

            override fun onFail(response: MoreResponse<List<PrivateChatGiftBean>>) {
                super.onFail(response)
                // Clearing the flag here allows a retry after a failed request.
                isLoadData = false
                refreshResult.postValue(refresh)
            }
        })
    }

    /**
     * Works the same way as the received-gift loader but for gifts sent, and writes into the same
     * list and page counter.
     */
    fun getPrivateChatGiftFromMeList(refresh: Boolean) {
        if (isLoadData) {
            return
        }
        isLoadData = true
        val requestPage = if (refresh) 1 else currentPage + 1
        GiftRepository.getPrivateChatGiftFromMeList(friendRcUserCode, requestPage, pageSize, object : MoreResponseCallback<List<PrivateChatGiftBean>> {
            override fun onSuccess(response: MoreResponse<List<PrivateChatGiftBean>>) {
                isLoadData = false
                if (HttpCode.isSuccessCode(response.code)) {
                    if (refresh) {
                        currentPage = requestPage
                    } else {
                        // Same rule: an empty load-more page leaves currentPage where it was.
                        if ((response.data as? MutableList<PrivateChatGiftBean>).isNullOrEmpty() != true) {
                            currentPage = requestPage
                        }
                    }

                    (response.data as? List<PrivateChatGiftBean>)?.let { isCanLoadMore = it.isNotEmpty() }
                    if (refresh) {
                        giftBeanList.clear()
                    }
                    (response.data as? List<PrivateChatGiftBean>)?.let { giftBeanList.addAll(it) }
                    refreshResult.postValue(refresh)
                } else {
                    refreshResult.postValue(refresh)
                }
            }

            override fun onFail(response: MoreResponse<List<PrivateChatGiftBean>>) {
                super.onFail(response)
                isLoadData = false
                refreshResult.postValue(refresh)
            }
        })
    }

    override fun init() {

    }
}
