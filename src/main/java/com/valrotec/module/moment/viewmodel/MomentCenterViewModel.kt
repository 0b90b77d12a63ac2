/*
 * Pages through one of several remote moment feeds (all or recommended, the user's own, liked, or
 * one other user's) and merges each page into a single shared CCCenterMultiAdapter. A refresh
 * resets the shared page counter to 1 and replaces the list, but re-adds local items that still
 * carry a uuid at the top. A load-more increments the counter and appends. Every loader reports
 * its outcome through the inherited refresh and load-more LiveData, the optional completion
 * callbacks, the loading and network flags, and the userRoomStatus map. Call initExtra before
 * loading, because the ONES filter and handlePreLoad both read momentPostBy.
 */
package com.valrotec.module.moment.viewmodel

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomInfoBean
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.response.CCListResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.moment.multiAdapter.CCCenterMultiAdapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * One instance holds one list, and currentPage is shared by every feed, so changing which feed is
 * loaded on the same instance should start with a refresh.
 */
class MomentCenterViewModel : BaseViewModel() {

    /**
     * The 1-based page last requested. For example, after a refresh and two load-mores it is 3. If
     * the load of page 3 fails while it is still 3, it drops back to 2.
     */
    var currentPage = 1
    private val momentItemList = mutableListOf<MomentItemResponse>()
    val userOnlineStatus = mutableMapOf<String, Int>()
    /**
     * Maps a moment author's userId to that moment's roomCode. It is rebuilt from the adapter data
     * after loads, and when one user has several moments, the last one in the list wins.
     */
    val userRoomStatus = mutableMapOf<String?, String?>()
    /**
     * Starts true so the page shows as loading until the first response. Every request path posts
     * false, but loadMineMoment returns early when logged out and never changes it.
     */
    var loading = MutableLiveData(true)
    var userId = -1L
    /**
     * Set by initExtra. loadUserMoment applies results only for ONES, and handlePreLoad picks the
     * feed type from it.
     */
    var momentPostBy: MomentPostBy? = null

    /*** 刷新完成回调 */
    private var refreshComplete: ((Boolean) -> Unit)? = null
    /**
     * Invoked with the success flag by updateRefreshLoadMoreStatus after a load-more, when it has
     * been set.
     */
    private var loadMoreComplete: ((Boolean) -> Unit)? = null

    /**
     * The single holder of list data. All loaders, insert and cancelInsert change its data
     * directly.
     */
    var momentAdapter = CCCenterMultiAdapter()
    /**
     * Filled from dataTotal by the user and own-moment feeds only.
     */
    var totalMomentsCount = MutableLiveData<Int>()
    /**
     * Set true after a successful refresh of the all or own-moment feed, not after a load-more.
     */
    var scrollToTop = MutableLiveData(false)
    /**
     * Receives room details when the user is live, or null when not.
     */
    var getRoomInfoLiveData = MutableLiveData<ReferrerRoomResponse>()

    override fun init() {
    }

    /**
     * The type goes straight to the repository. handlePreLoad sends 2 for ALL and 1 for RECOMMEND.
     */
    fun refreshAll(type: Int) {
        currentPage = 1
        loadAllMoment(currentPage, type, false)
    }

    fun loadMore(type: Int) {
        // The page is incremented before the request and is rolled back if the request fails,
        // so the next load-more asks for the same page again.
        loadAllMoment(++currentPage, type, true)
    }

    fun refreshMine() {
        currentPage = 1
        loadMineMoment(currentPage, false)
    }

    fun loadMineMore() {
        loadMineMoment(++currentPage, true)
    }

    fun refreshMomentsMyLike() {
        currentPage = 1
        loadMomentsMyLike(currentPage, false)
    }

    fun loadMoreMomentsMyLike() {
        loadMomentsMyLike(++currentPage, true)
    }

    //刷新用户动态
    fun refreshUserMoment(userId: Long, isLoadMore: Boolean) {
        // -1 means no user, so neither the page nor the list is touched.
        if (userId == -1L) return
        currentPage = 1
        // The caller's flag is passed through unchanged. True appends the first page, and false
        // replaces the list.
        loadUserMoment(currentPage, userId, isLoadMore)
    }

    fun loadMoreUserMoment(userId: Long, isLoadMore: Boolean) {
        // Pre-increments like loadMore. Whether the result is appended still depends on the flag
        // passed in.
        loadUserMoment(++currentPage, userId, isLoadMore)
    }

    /**
     * 刷新/加载更多 用户动态
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadUserMoment(currentPage: Int, userId: Long, isLoadMore: Boolean) {
        // The currentPage parameter shadows the field. onFail compares both through the qualified
        // this to see whether another request moved the page meanwhile.
        MomentRepository.getIns().getMoments(
            currentPage,
            userId,
            object : MoreResponseCallback<MutableList<MomentItemResponse>> {
                override fun onSuccess(response: MoreResponse<MutableList<MomentItemResponse>>) {
                    loading.postValue(false)
                    isNetworkAvailable.postValue(true)
                    // Unless the list shows one user's moments, only the two flags above are
                    // posted. The list, the total and the refresh or load-more state stay
                    // untouched.
                    if (momentPostBy?.name != MomentPostBy.ONES.name) return
                    if (!isLoadMore) {
                        // Takes a copy of the old items before setList replaces the adapter data
                        // with the server page.
                        val list: MutableList<MomentItemResponse> = mutableListOf()
                        list.addAll(momentAdapter.data)
                        momentAdapter.setList(response.data)

                        // Re-inserts old items with a non-empty uuid at index 0. Walking the copy
                        // backwards keeps their order: old [A, B, C] with uuids on A and C gives
                        // [A, C, page items...].
                        list.asReversed().run {
                            forEach {
                                if (!TextUtils.isEmpty(it.uuid)) {
                                    momentAdapter.addData(0, it)
                                }
                            }
                        }
                        // Removes at most one item: the first one with uploadType 1, uuid equal to
                        // "" (as cancelInsert sets) and a snapshot ending in default.jpg.
                        // return@run ends the loop right after the removal, so it never advances
                        // over the list it just changed.
                        momentAdapter.data.run {
                            forEach {
                                if (it.uploadType == 1 && it.uuid == "") {
                                    if (it.snapshotPath?.endsWith("default.jpg") == true) {
                                        val pos = momentAdapter.getItemPosition(it)
                                        remove(it)
                                        momentAdapter.notifyItemRemoved(pos)
                                        return@run
                                    }
                                }
                            }
                        }
                    } else {
                        response.data?.let {
                            momentAdapter.addData(it)
                        }
                    }
                    // setValue here and in updateRefreshLoadMoreStatus needs the callback to
                    // arrive on the main thread. The postValue calls work from any thread.
                    totalMomentsCount.value = response.dataTotal
                    updateRefreshLoadMoreStatus(isLoadMore, true)
                }

                override fun onFail(response: MoreResponse<MutableList<MomentItemResponse>>) {
                    // Rolls back only when this request's page is still the current one, so a
                    // newer load-more keeps its number.
                    if (isLoadMore && this@MomentCenterViewModel.currentPage == currentPage) this@MomentCenterViewModel.currentPage--
                    updateRefreshLoadMoreStatus(isLoadMore, false)
                    loading.postValue(false)
                    isNetworkAvailable.postValue(false)
                }
            })
    }

    /**
     * 点赞动态
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadMomentsMyLike(currentPage: Int, isLoadMore: Boolean) {
        // Uses the same merge as loadUserMoment but without the mode check, then records room
        // status for the whole merged list.
        MomentRepository.getIns().getMomentsMyLike(
            currentPage,
            object : MoreResponseCallback<MutableList<MomentItemResponse>> {
                override fun onSuccess(response: MoreResponse<MutableList<MomentItemResponse>>) {
                    loading.postValue(false)
                    isNetworkAvailable.postValue(true)
                    if (!isLoadMore) {
                        val list: MutableList<MomentItemResponse> = mutableListOf()
                        list.addAll(momentAdapter.data)
                        momentAdapter.setList(response.data)

                        list.asReversed().run {
                            forEach {
                                if (!TextUtils.isEmpty(it.uuid)) {
                                    momentAdapter.addData(0, it)
                                }
                            }
                        }
                        momentAdapter.data.run {
                            forEach {
                                if (it.uploadType == 1 && it.uuid == "") {
                                    if (it.snapshotPath?.endsWith("default.jpg") == true) {
                                        val pos = momentAdapter.getItemPosition(it)
                                        remove(it)
                                        momentAdapter.notifyItemRemoved(pos)
                                        return@run
                                    }
                                }
                            }
                        }
                    } else {
                        response.data?.let {
                            momentAdapter.addData(it)
                        }
                    }
                    addUserRoomStatus(momentAdapter.data)
                    updateRefreshLoadMoreStatus(isLoadMore, true)
                }

                override fun onFail(response: MoreResponse<MutableList<MomentItemResponse>>) {
                    updateRefreshLoadMoreStatus(isLoadMore, false)
                    loading.postValue(false)
                    isNetworkAvailable.postValue(false)
                }
            })
    }

    /**
     * 拉取自己动态
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadMineMoment(currentPage: Int, isLoadMore: Boolean) {
        // When logged out, no request is made and no LiveData or callback fires.
        if (!ConfigManager.isLogin) return
        MomentRepository.getIns().getMyMoments(
            currentPage,
            object : MoreResponseCallback<MutableList<MomentItemResponse>> {
                override fun onSuccess(response: MoreResponse<MutableList<MomentItemResponse>>) {
                    loading.postValue(false)
                    isNetworkAvailable.postValue(true)
                    // Filters a copy of the page, dropping items whose status is 2 or 4. A page
                    // with statuses [1, 2, 4, 0] keeps the first and the last.
                    val list: MutableList<MomentItemResponse> = mutableListOf()
                    response.data?.let {
                        list.addAll(it)
                        val iterator: MutableIterator<MomentItemResponse> = list.iterator()
                        while (iterator.hasNext()) {
                            val momentItem: MomentItemResponse = iterator.next()
                            if (momentItem.status == 2 || momentItem.status == 4) {
                                iterator.remove()
                            }
                        }
                    }
                    if (!isLoadMore) {
                        val oldItems = mutableListOf<MomentItemResponse>()
                        oldItems.addAll(momentAdapter.data)
                        // Replaces the list with the filtered page. If response.data was null,
                        // this is an empty list.
                        momentAdapter.setList(list)

                        oldItems.asReversed().run {
                            forEach {
                                if (!TextUtils.isEmpty(it.uuid)) {
                                    momentAdapter.addData(0, it)
                                }
                            }
                        }
                        momentAdapter.data.run {
                            forEach {
                                if (it.uploadType == 1 && it.uuid == "") {
                                    if (it.snapshotPath?.endsWith("default.jpg") == true) {
                                        val pos = momentAdapter.getItemPosition(it)
                                        remove(it)
                                        momentAdapter.notifyItemRemoved(pos)
                                        return@run
                                    }
                                }
                            }
                        }
                        scrollToTop.value = true
                    } else {
                        // Appends the filtered copy, and only when response.data was non-null. A
                        // page whose items are all filtered out appends nothing.
                        response.data?.let {
                            momentAdapter.addData(list)
                        }
                    }
                    // Without a scheduler, fromIterable emits synchronously on this thread. onNext
                    // does nothing, so onComplete does the work: it records room status and
                    // redraws the whole list once every item has been emitted.
                    Observable.fromIterable(momentAdapter.data).distinct()
                        .subscribe(object : Observer<MomentItemResponse> {
                            override fun onSubscribe(d: Disposable) {}

                            override fun onNext(t: MomentItemResponse) {}

                            override fun onError(e: Throwable) {}

                            override fun onComplete() {
                                addUserRoomStatus(momentAdapter.data)
                                momentAdapter.notifyDataSetChanged()
                            }
                        })
                    totalMomentsCount.value = response.dataTotal
                    updateRefreshLoadMoreStatus(isLoadMore, true)
                }

                override fun onFail(response: MoreResponse<MutableList<MomentItemResponse>>) {
                    if (isLoadMore && this@MomentCenterViewModel.currentPage == currentPage) this@MomentCenterViewModel.currentPage--
                    handleLoadFailed(isLoadMore)
                }
            })
    }

    /**
     * 拉取全部动态
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadAllMoment(page: Int, type: Int, isLoadMore: Boolean) {
        // The page parameter is what is requested. onFail compares it to the currentPage field
        // directly.
        MomentRepository.getIns().getMoments(page, type,
            object : MoreResponseCallback<CCListResponse?> {
                override fun onSuccess(response: MoreResponse<CCListResponse?>) {
                    loading.postValue(false)
                    isNetworkAvailable.postValue(true)
                    if (!isLoadMore) {
                        val list: MutableList<MomentItemResponse> = mutableListOf()
                        list.addAll(momentAdapter.data)
                        // The moments come from userDynamicVOS inside the response. Null data or a
                        // null list leaves only the re-added uuid items.
                        momentAdapter.setList(response.data?.userDynamicVOS)

                        list.asReversed().run {
                            forEach {
                                if (!TextUtils.isEmpty(it.uuid)) {
                                    momentAdapter.addData(0, it)
                                }
                            }
                        }
                        momentAdapter.data.run {
                            forEach {
                                if (it.uploadType == 1 && it.uuid == "") {
                                    if (it.snapshotPath?.endsWith("default.jpg") == true) {
                                        val pos = momentAdapter.getItemPosition(it)
                                        remove(it)
                                        momentAdapter.notifyItemRemoved(pos)
                                        return@run
                                    }
                                }
                            }
                        }
                        scrollToTop.value = true
                    } else {

                        // Drops any incoming item whose id equals the current last item's id, so
                        // an overlapping page boundary is not shown twice. If the adapter ends
                        // with id 40, a page [40, 41, 42] appends [41, 42].
                        val list = response.data?.userDynamicVOS?.toMutableList()
                        list?.let {
                            val iterator = it.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if (momentAdapter.data.isNotEmpty() && next.id == momentAdapter.data.last().id) {
                                    iterator.remove()
                                }
                            }
                            momentAdapter.addData(it)
                        }
                    }
                    addUserRoomStatus(momentAdapter.data)
                    updateRefreshLoadMoreStatus(isLoadMore, true)
                }

                override fun onFail(response: MoreResponse<CCListResponse?>) {
                    if (isLoadMore && currentPage == page) currentPage--
                    handleLoadFailed(isLoadMore)
                }
            })
    }

    /**
     * Shared failure tail for the own-moment and all feeds. It reports failure for the matching
     * state and clears loading.
     */
    private fun handleLoadFailed(isLoadMore: Boolean) {
        updateRefreshLoadMoreStatus(isLoadMore, false)
        isNetworkAvailable.postValue(false)
        loading.postValue(false)
    }

    /**
     * Overwrites entries in list order. A later moment by the same user replaces the earlier code,
     * and null userIds share one key.
     */
    fun addUserRoomStatus(moments: List<MomentItemResponse>) {
        moments.forEach {
            userRoomStatus[it.userId] = it.roomCode
        }
    }

    /**
     * Routes the success flag either to the load-more LiveData and callback or to the refresh
     * pair, never both.
     */
    private fun updateRefreshLoadMoreStatus(isLoadMore: Boolean, updateStatus: Boolean) {
        if (isLoadMore) {
            loadMoreStateLiveData.value = updateStatus
            loadMoreComplete?.invoke(updateStatus)
        } else {
            refreshStateLiveData.value = updateStatus
            refreshComplete?.invoke(updateStatus)
        }
    }

    /**
     * On a non-empty list, an uploading item is pushed in front. Any other item replaces whatever
     * sits at index 0. On an empty list, the item is simply added. Each case redraws the whole
     * list.
     */
    fun insert(item: MomentItemResponse) {
        if (momentAdapter.data.size > 0) {
            if (item.uploading) {
                momentAdapter.data.add(0, item)
                momentAdapter.notifyDataSetChanged()
            } else {
                momentAdapter.data.removeAt(0)
                momentAdapter.data.add(0,item)
                momentAdapter.notifyDataSetChanged()
            }
        } else {
            momentAdapter.data.add(0,item)
            momentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * uuId is read before the loop, so later matches still compare against the original value even
     * after the argument's uuid is set to "". For each match, the argument takes that item's
     * avatar and nickname, has its upload flags cleared, and replaces the item in place. Its empty
     * uuid then lets the refresh clean-up rule remove it.
     */
    fun cancelInsert(mMomentItemResponse: MomentItemResponse?) {
        val uuId = mMomentItemResponse?.uuid
        if (mMomentItemResponse != null) {
            for (item in momentAdapter.data) {
                var position = -1
                if (item.uuid == uuId) {
                    position = momentAdapter.data.indexOf(item)
                    mMomentItemResponse.uploading = false
                    mMomentItemResponse.waiting = false
                }
                if (position >= 0) {
                    mMomentItemResponse.avatarImg = momentAdapter.data.get(position).avatarImg
                    mMomentItemResponse.nickname = momentAdapter.data.get(position).nickname
                    momentAdapter.data[position] = mMomentItemResponse
                    momentAdapter.data[position].uuid = ""
                    momentAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Acts only when scrolling stops. count is the item count minus the last visible position:
     * with 20 items and position 16 visible, count is 4, which is within the threshold, so the
     * next page loads. The cast throws if the RecyclerView has another kind of layout manager.
     */
    fun handlePreLoad(recyclerView: RecyclerView, newState: Int, isLoadMore: Boolean) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val count = recyclerView.adapter?.itemCount?.minus(manager.findLastVisibleItemPosition())
        if (count != null) {
            // isLoadMore is the caller's signal that more pages may exist. Modes other than ALL
            // and RECOMMEND never load more here.
            if (count <= PRE_LOAD_THRESHOLD && isLoadMore) {
                if (momentPostBy?.name == MomentPostBy.ALL.name) {
                    loadMore(2)
                } else if (momentPostBy?.name == MomentPostBy.RECOMMEND.name) {
                    loadMore(1)
                }
            }
        }
    }

    /**
     * Matches the stored int against enum ordinals. A null bundle or an unmatched value selects
     * MINE. A bundle without the key yields 0 from getInt, which selects the constant with ordinal
     * 0.
     */
    fun initExtra(arguments: Bundle?) {
        val postBy = arguments?.getInt("MOMENT_POST_BY")
        momentPostBy = when (postBy) {
            MomentPostBy.ALL.ordinal -> {
                MomentPostBy.ALL
            }
            MomentPostBy.MINE.ordinal -> {
                MomentPostBy.MINE
            }
            MomentPostBy.ONES.ordinal -> {
                MomentPostBy.ONES
            }
            MomentPostBy.MY_LIKE.ordinal -> {
                MomentPostBy.MY_LIKE
            }
            else -> MomentPostBy.MINE
        }
        // The adapter gets the same mode, so its views follow the feed chosen here.
        momentAdapter.momentPostBy = momentPostBy
    }

    fun jumpVoiceRoom(roomCode: String?) {
        // Returns only for a blank code. A null code gives null here, not true, so it goes on
        // inside the list.
        if (roomCode?.isBlank() == true) {
            return
        }

        PageRouterManager.getIns().jumpVoiceRoom(arrayListOf(roomCode), 0, false, false)
    }

    /**
     * Treats the user as live only when the code is a success, data is present and roomType is not
     * 5. Otherwise it zeroes that user's onlineStatus on the listed moments, shows a toast and
     * posts null.
     */
    fun getRoomInfo(_userId: String) {
        ReferrerRepository.MYSELF.getRoomInfo(_userId,
            object : MoreResponseCallback<RoomInfoBean> {
                override fun onSuccess(response: MoreResponse<RoomInfoBean>) {
                    val isLive =
                        HttpCode.isSuccessCode(response.code) && response.data != null && response.data!!.roomType != 5
                    if (isLive) {
                        val responseBean = ReferrerRoomResponse().also {
                            it.userId = response.data!!.userId
                            // A live room without a channel name, room avatar or room nickname
                            // gives an empty string for it.
                            it.channelName = response.data!!.channelName ?: ""
                            it.avatarImgOfRoom = response.data!!.avatarImgOfRoom ?: ""
                            it.nicknameOfRoom = response.data!!.nicknameOfRoom ?: ""
                            it.objectType = response.data!!.objectType
                            it.roomType = response.data!!.roomType
                        }
                        getRoomInfoLiveData.postValue(responseBean)
                    }

                    if (!isLive) {
                        // Changes the onlineStatus fields without notifying the adapter, so
                        // already-bound rows show the new value only when they are next bound.
                        momentAdapter?.data?.filter { it.userId == _userId }
                            ?.forEach { it.onlineStatus = 0 }
                        toast("直播已结束")
                        getRoomInfoLiveData.postValue(null)
                    }
                }

                // Runs the default failure handling first, then shows the server's message.
                override fun onFail(response: MoreResponse<RoomInfoBean>) {
                    super.onFail(response)
                    toast(response.msg)
                }
            })
    }

    companion object {
        /**
         * Loading starts once this many items or fewer remain after the last visible position.
         */
        private const val PRE_LOAD_THRESHOLD = 5 //距离底部还有五条，加载下一页
    }
}
