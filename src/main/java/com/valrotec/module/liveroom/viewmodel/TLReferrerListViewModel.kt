/*
 * Keeps the paged list of recommended rooms shown by a swipeable detail screen.
 * refreshChatroomList reloads page 1 into referrerRoomResponseList and resets paging.
 * loadMoreChatRoomIfNeeded checks the viewed position and calls loadMoreChatroomList, which
 * fetches the next page on a background executor into referrerRoomResponseListLoadMore and signals
 * observers through loadMoreStateLiveData. Both paths share currentPage, resultPageSize and
 * onlyOneFirstPage. In preview mode both also fetch the followed-room list. statistics builds
 * event parameters for a viewed room.
 */
package com.valrotec.module.liveroom.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.GlobalObj
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.FollowRoomBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.event.FinishGroupRefreshEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.util.ExecutorHelper
import com.valrotec.module.umeng.statistics.StatisticHelper
import org.greenrobot.eventbus.EventBus

class TLReferrerListViewModel : BaseViewModel() {

    var channelName = ""

    var filterBlack = false

    var currentPosition: Int = 0

    var currentResponse: ReferrerRoomResponse? = null

    var isPreview = false

    private var isFirstTimeToLoadData: Boolean = true

    var currentPage = 1

    /**
     * Rooms requested per page; a reply shorter than this makes the next load-more start again
     * from page 1.
     */
    val pageSize = 5

    /**
     * Item count of the most recent successful reply, compared with pageSize to choose the next
     * page.
     */
    var resultPageSize = 0

    private var isLoadingList = false

    /**
     * With size 5 and threshold 2, positions 3 and 4 trigger a load, since 3 + 1 > 5 - 2.
     */
    val loadMoreThreshHold = 2

    /**
     * Guards against overlapping load-more requests; set inside the executor task and cleared in
     * both callbacks.
     */
    var isLoadMoreIng = false

    /**
     * True when page 1 returned at most one room; it stops loadMoreChatRoomIfNeeded from fetching
     * more.
     */
    var onlyOneFirstPage = false

    private var loadMoreIsSuccess = false


    var fromView: String? = null

    val referrerRoomResponseList = arrayListOf<ReferrerRoomResponse>()

    /**
     * Holds only the latest load-more page; it is cleared on each load-more success and each
     * refresh, so observers append it themselves.
     */
    val referrerRoomResponseListLoadMore = arrayListOf<ReferrerRoomResponse>()

    val listChangeLiveData: MutableLiveData<List<ReferrerRoomResponse>> = MutableLiveData()

    val followRoomListLiveData: MutableLiveData<List<FollowRoomBean>> = MutableLiveData()

    /**
     * Reset to 1 on every successful refresh.
     */
    var currentRetryCount = 1

    /**
     * 是否成功加载完分页中的一页数据
     */
    fun setLoadMoreIsSuccess(isLoad: Boolean) {
        loadMoreIsSuccess = isLoad
    }

    fun getLoadMoreIsSuccess() = loadMoreIsSuccess

    override fun init() {

    }

    /**
     * The string template turns a missing channel name into the text "null" rather than an empty
     * string.
     */
    fun initArguments(bundle: Bundle) {
        currentPosition = bundle.getInt("REFERRER_DETAIL_CURRENT_POSITION")
        currentResponse =
            bundle.getSerializable("REFERRER_DETAIL_CURRENT_RESPONSE") as ReferrerRoomResponse?
        channelName = "${bundle.getString("REFERRER_CHANNEL_NAME")}"
    }

    /**
     * Runs only in preview mode and fetches up to 50 followed rooms from page 1; null data posts
     * an empty list, and a failure leaves the LiveData unchanged.
     */
    fun getRoomFollow() {
        if (!isPreview) {
            return
        }
        ReferrerRepository.MYSELF.getRoomFollow(
            1,
            50,
            object : MoreResponseCallback<List<FollowRoomBean>> {
                override fun onSuccess(response: MoreResponse<List<FollowRoomBean>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        followRoomListLiveData.value = response.data ?: arrayListOf()
                    }
                }

                override fun onFail(response: MoreResponse<List<FollowRoomBean>>) {
                    super.onFail(response)
                }

            })
    }

    /**
     * Always asks for page 1, replaces the whole list and resets the paging counters.
     */
    fun refreshChatroomList() {
        ReferrerRepository.MYSELF.getChatroomList(
            filterBlack, 1, pageSize, object : MoreResponseCallback<List<ReferrerRoomResponse>> {
                override fun onSuccess(response: MoreResponse<List<ReferrerRoomResponse>>) {
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        // This runs before currentPage is reset below, so it uses the page count
                        // left by earlier load-more calls.
                        onlyOneFirstPage = currentPage == 1 && (response.data!!.size <= 1)
                        resultPageSize = response.data!!.size
                        currentPage = 1
                        currentRetryCount = 1
                        referrerRoomResponseList.clear()
                        referrerRoomResponseList.addAll(response.data as List<ReferrerRoomResponse>)
                        referrerRoomResponseListLoadMore.clear()
                        log(
                            "testLoadMore",
                            "refreshChatroomList添加${response.data!!.size}条数据后size为${referrerRoomResponseList.size}"
                        )
                        isNetworkAvailable.postValue(true)
                    } else {
                        isNetworkAvailable.postValue(false)
                    }
                    // Posted true for any server reply, even a non-success code;
                    // isNetworkAvailable carries the outcome.
                    refreshStateLiveData.postValue(true)
                    EventBus.getDefault().post(FinishGroupRefreshEvent(true))
                    // The followed-room list is requested after every reply, but not after a
                    // failed request.
                    getRoomFollow()
                }

                override fun onFail(response: MoreResponse<List<ReferrerRoomResponse>>) {
                    super.onFail(response)
                    isNetworkAvailable.postValue(false)
                    refreshStateLiveData.postValue(false)
                    EventBus.getDefault().post(FinishGroupRefreshEvent(false))
                }
            })
    }

    /**
     * Example: size 5 at position 2 gives 3 > 3, which is false, so nothing is loaded.
     */
    fun loadMoreChatRoomIfNeeded(currentPosition: Int, size: Int) {
        log(
            "testLoadMore",
            "当前页面$currentPosition 列表size${referrerRoomResponseList.size}，onlyOneFirstPage：$onlyOneFirstPage"
        )
        if (currentPosition + 1 > size - loadMoreThreshHold && !onlyOneFirstPage) {
            loadMoreChatroomList()
        }
    }


    fun loadMoreChatroomList(
        isAutoNext: Boolean = false,
        isAutoToGetFirst: Boolean = true
    ) {
        // 请求过程中,互斥
        if (isLoadMoreIng) return
        // Example: if the last reply held 3 rooms, 3 < 5 and page 1 is requested; if it held 5
        // rooms, currentPage + 1 is requested.
        val r = Runnable {
            //上次返回不满一页时从第一页重新请求
            var page = currentPage + 1
            if (resultPageSize < pageSize) {
                page = 1
            }
            isLoadMoreIng = true
            ReferrerRepository.MYSELF.getChatroomList(
                filterBlack,
                page,
                pageSize,
                object : MoreResponseCallback<List<ReferrerRoomResponse>> {
                    override fun onSuccess(
                        response: MoreResponse<List<ReferrerRoomResponse>>
                    ) {
                        setLoadMoreIsSuccess(true)
                        isLoadMoreIng = false
                        // Cleared even when the code is not a success, so a stale page is never
                        // handed out again.
                        referrerRoomResponseListLoadMore.clear()
                        if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                            val lists = response.data!!
                            onlyOneFirstPage = currentPage == 1 && lists.size <= 1
                            resultPageSize = response.data!!.size
                            referrerRoomResponseListLoadMore.addAll(lists)
                            // Observers receive isAutoNext and read the new rooms from
                            // referrerRoomResponseListLoadMore.
                            loadMoreStateLiveData.postValue(isAutoNext)
                            log("testLoadMore", "loadMoreStateLiveData后${lists.size}条数据后size为${referrerRoomResponseList.size}")
                            log(
                                "testLoadMore",
                                "loadMoreChatroomList请求第${page}页，数据量：${lists.size}"
                            )
                            // An empty page sets resultPageSize to 0, so the single follow-up call
                            // asks for page 1. Passing false there stops further retries. The
                            // guard passes because isLoadMoreIng was already cleared.
                            if (lists.isEmpty()) {
                                if (isAutoToGetFirst) {
                                    loadMoreChatroomList(false, false)
                                }
                            } else {
                                // The counter advances only on a non-empty page.
                                currentPage++
                            }
                        }
                    }

                    override fun onFail(response: MoreResponse<List<ReferrerRoomResponse>>) {
                        super.onFail(response)
                        setLoadMoreIsSuccess(false)
                        isLoadMoreIng = false
                        // currentPage is left unchanged, so the next call retries the same page.
                        loadMoreStateLiveData.postValue(false)
                    }
                })
            // Dispatched right after the request, without waiting for its reply.
            getRoomFollow()
        }
        ExecutorHelper.getCacheExecutor().execute(r)
    }


    /**
     * In preview mode, hasDefault is true only on the first call and only when lastPosition is 0
     * or less. Otherwise fromView is the stored origin at the first position and "routine" beyond
     * it.
     */
    fun statistics(
        roomItemData: ReferrerRoomResponse,
        lastPosition: Int,
    ) {
        if(!GlobalObj.isReferrerTabShow){
            return
        }
        var hasDefault: Boolean? = null
        if (isPreview) {
            hasDefault = lastPosition <= 0 && isFirstTimeToLoadData
        }
        isFirstTimeToLoadData = false
        var channelType = ""
        var fromView: String? = null
        if (!isPreview) {
            fromView = if (lastPosition <= 0) {
                this.fromView
            } else {
                "routine"
            }
        }
        var liveType = ""
        // objectType 1 with roomType 1 gives "1Vn" and with roomType 4 gives "1V1"; other
        // roomTypes leave it empty. Any other objectType gives "textChatRoom".
        when (roomItemData.objectType) {
            1 -> {
                when (roomItemData.roomType) {
                    1 -> {
                        liveType = "1Vn"
                    }
                    4 -> {
                        liveType = "1V1"
                    }
                }
            }
            else -> {
                liveType = "textChatRoom"
            }
        }
        // The event is reported only for a non-empty channelType, and null parameters are skipped.
        if (!TextUtils.isEmpty(channelType)) {
            StatisticHelper.statistics(channelType) { paramsKey ->
                if (hasDefault != null) {
                    paramsKey.put("hasDefault", hasDefault)
                }
                if (fromView != null) {
                    paramsKey.put("fromView", fromView)
                }
                if (liveType != null) {
                    paramsKey.put("live_type", liveType)
                }
            }
        }
    }

}
