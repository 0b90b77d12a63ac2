/*
 * Drives a paged feed of moments whose behaviour depends on the list mode that initExtra reads
 * from the fragment arguments. Refresh and load-more entry points first make sure the gift list is
 * cached through getGiftData, then request a page using the shared currentPage counter. That
 * counter is moved forward before a request and moved back when a reply is empty or fails. Each
 * page handler merges the reply into momentAdapter, keeps rows that still carry an upload uuid,
 * and for recommend and newest pages splices in chat-room and user-recommendation rows. Results
 * reach the UI through LiveData fields and the refreshComplete and loadMoreComplete callbacks,
 * while scroll handling drives preloading, online-status payloads and a read-tracking timer.
 */
package com.valrotec.module.moment.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrotec.android.tl.common.adapter.SubscribeRecommendAdapter
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.ImageData
import com.valrotec.android.tl.common.bean.SubscribeRecommendBean
import com.valrotec.android.tl.common.bean.referrer.ReferrerRoomResponse
import com.valrotec.android.tl.common.bean.referrer.RoomInfoBean
import com.valrotec.android.tl.common.config.TempConfigUrl
import com.valrotec.android.tl.common.constant.MomentPostBy
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.event.FinishGroupRefreshEvent
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatRoomRepository
import com.valrotec.android.tl.common.http.repository.FriendRepository
import com.valrotec.android.tl.common.http.repository.MomentRepository
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.SystemRepository
import com.valrotec.android.tl.common.http.repository.UserRepository
import com.valrotec.android.tl.common.http.response.CCListRecommendVoiceRoomData
import com.valrotec.android.tl.common.http.response.CCListResponse
import com.valrotec.android.tl.common.http.response.DynamicRecommendUserResponse
import com.valrotec.android.tl.common.http.response.MomentItemResponse
import com.valrotec.android.tl.common.http.response.chatroom.ChatRoomTopResponseData
import com.valrotec.android.tl.common.log.log
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.util.CoroutineHelper
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.android.tl.common.util.ToastUtils
import com.valrotec.android.tl.common.util.toast
import com.valrotec.module.moment.multiAdapter.CCProviderMultiAdapter
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * One instance serves one list mode, and all of its load paths share currentPage, totalSize and
 * momentAdapter. Calls for different modes on the same instance would therefore move the same
 * counter and write into the same adapter.
 */
class MomentViewModel : BaseViewModel() {
    /**
     * Holds the recommended users shown on the subscribe list; getRecommendUser fills it and
     * getAllIds reads its data to build the follow request.
     */
    var adapter: SubscribeRecommendAdapter? = null
    /**
     * Becomes true only after addFollow gets a success code, and nothing in this class sets it
     * back to false.
     */
    var hasSubscribed = false

    override fun init() {
        // Wraps the private adapterList, so the recommended-user adapter starts from that list
        // until getRecommendUser calls setList on it.
        adapter = SubscribeRecommendAdapter(adapterList)
    }

    /**
     * Assigned only in initExtra. Any page callback, scroll handler or room lookup that touches it
     * before initExtra runs throws UninitializedPropertyAccessException.
     */
    lateinit var momentAdapter: CCProviderMultiAdapter
    /**
     * Stays null until initExtra runs. While it is null, isMine, isRecommend and isNewest all
     * return false and loadUserMoment returns without touching the adapter.
     */
    var momentPostBy: MomentPostBy? = null
    /**
     * Copied from the "topMargin" argument in initExtra; nothing else in this class uses it.
     */
    var topMargin = 0
    /**
     * Replaced with response.dataTotal on every successful page, including empty ones.
     */
    var totalSize = 0
    /**
     * Page numbers start at 1. For example, load-more from page 2 asks for page 3; if page 3 comes
     * back empty or fails, the counter drops back to 2, so the next load-more asks for page 3
     * again.
     */
    var currentPage = 1
    /**
     * Starts true and is posted false on every success or failure reply of the page loaders.
     */
    var loading = MutableLiveData(true)
    /**
     * Receives the success flag of each refresh; updateRefreshLoadMoreStatus invokes it after
     * setting refreshStateLiveData.
     */
    var refreshComplete: ((Boolean) -> Unit)? = null
    var loadMoreComplete: ((Boolean) -> Unit)? = null
    private val adapterList = mutableListOf<SubscribeRecommendBean>()
    /**
     * Receives the comma-joined id string that was just followed, posted only on a successful
     * follow.
     */
    var idsList = MutableLiveData<String>()
    /**
     * Posted true only when getRecommendUser receives a non-empty user list. The subscribe-mode
     * page loaders re-post its current value so that observers fire again after each page.
     */
    var hasRecommend = MutableLiveData(false)
    var userId: Long = -1L
    /**
     * Set with value rather than postValue by the mine and ONES loaders, which LiveData allows
     * only on the main thread.
     */
    var totalMomentsCount = MutableLiveData<Int>()
    var scrollToTop = MutableLiveData(false)
    /**
     * Maps a userId to its last seen onlineStatus. Later pages overwrite earlier entries for the
     * same user, and entries are never removed here.
     */
    val userOnlineStatus = mutableMapOf<String?, Int>()
    /**
     * Collects moment ids as strings for the rows visible when scrolling stops; being a set,
     * repeated visits add nothing. Any scroll state other than idle clears it.
     */
    internal val readMoments = mutableSetOf<String>()
    /**
     * Header row for the mine list. getReleaseImage stores its guide image, and the mine loader
     * puts it at index 0 after load-more or on failure when it is missing.
     */
    internal val mFitHistoryHead = MomentItemResponse()
    /**
     * Header row for the recommend list. initExtra gives it the sentinel id that
     * containsFitRecommendHead searches for, and getTopChatRoom fills its chatRoomVOS.
     */
    private val mFitRecommendHead = MomentItemResponse()
    var getRoomInfoLiveData = MutableLiveData<ReferrerRoomResponse?>()
    /**
     * Created on first use, so the timer only exists once handlePreLoad has seen a scroll state.
     */
    private val readCountDown: ReadCountDownTimer by lazy { ReadCountDownTimer(this) }

    // 画像
    private fun getReleaseImage() {
        // Called only for the mine list, from getInitData. It stores the random guide image path
        // on the header row, then redraws the whole adapter on the main thread, because the header
        // may already be displayed.
        MomentRepository.getIns().getUserDynamicGuideImageRandom(object : MoreResponseCallback<ImageData> {
            override fun onSuccess(response: MoreResponse<ImageData>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    // A non-success code or null data leaves the header unchanged and triggers no
                    // redraw.
                    response.data?.let { mFitHistoryHead.guideImage = it.imgPath
                        CoroutineHelper.IO.launch {
                            withContext(Dispatchers.Main) {
                                momentAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            override fun onFail(response: MoreResponse<ImageData>) {
                super.onFail(response)
            }
        })
    }

    /**
     * The three mode checks compare enum names rather than instances, and a null mode makes each
     * of them false.
     */
    private fun isMine() = momentPostBy?.name == MomentPostBy.MINE.name

    private fun isRecommend(): Boolean {
        return momentPostBy?.name == MomentPostBy.RECOMMEND.name
    }

    private fun isNewest(): Boolean {
        return momentPostBy?.name == MomentPostBy.ALL.name
    }

    /**
     * Only the recommend list has a top chat-room header, so the other modes skip this request.
     */
    fun refreshRecommendVoiceRoom() {
        if (momentPostBy?.name == MomentPostBy.RECOMMEND.name) {
            getTopChatRoom()
        }
    }

    private fun getInitData() {
        if (isMine()) {
            getReleaseImage()
        }
    }

    /**
     * Follows every user currently in the recommended-user adapter with one request.
     */
    fun subscribeAll() {
        addFollow(getAllIds())
    }

    fun addFollow(ids: String) {
        // On a success code the ids are posted to idsList and hasSubscribed is set. Both a
        // non-success code and a transport failure only show the failure toast.
        FriendRepository.getIns().addUserFollow(ids, object : MoreResponseCallback<Any?> {
            override fun onSuccess(response: MoreResponse<Any?>) {
                if (HttpCode.isSuccessCode(response.code)) {
                    ToastUtils.show("关注成功")
                    idsList.postValue(ids)
                    hasSubscribed = true
                } else {
                    ToastUtils.show("关注失败")
                }
            }

            override fun onFail(response: MoreResponse<Any?>) {
                ToastUtils.show("关注失败")
            }
        })
    }

    /**
     * Joins the adapter's user ids with commas and no trailing separator; ids 7, 9 and 12 give
     * "7,9,12". With no adapter or no data it returns the string unchanged, without looping.
     */
    private fun getAllIds(): String {
        var strIds = ""
        if (adapter == null || adapter?.data.isNullOrEmpty()) return strIds
        adapter?.data?.forEachIndexed { index, bean ->
            if (index == adapter!!.data.size - 1) {
                strIds += bean.id.toString()
            } else {
                strIds += "${bean.id},"
            }
        }
        return strIds
    }

    // 最新
    fun refreshAll(type: Int) {
        // The page reset and the request wait until the gift list is available. getRecommendUser
        // below starts at once and does not wait for it.
        getGiftData {
            currentPage = 1
            loadAllMoment(currentPage, type, false)
        }

        // 刷新推荐用户
        getRecommendUser()
    }

    /**
     * currentPage is incremented inside the deferred block, so the new value is the one sent, and
     * onFail or an empty reply decrements it again.
     */
    fun loadMore(type: Int) {
        getGiftData {
            loadAllMoment(++currentPage, type, true)
        }
    }

    /**
     * Reads currentPage directly instead of taking a page argument, so loadRecommend and
     * refreshRecommend must set the counter before calling.
     */
    private fun getRecommendList(isLoadMore: Boolean) {
        MomentRepository.getIns().getRecommendMoments(currentPage, object : MoreResponseCallback<CCListResponse> {
            override fun onSuccess(response: MoreResponse<CCListResponse>) {
                loading.postValue(false)
                isNetworkAvailable.postValue(true)
                // An empty list or missing data rolls the counter back so the same page is
                // requested next time; dataTotal is still copied below even when data is null.
                if (response.data != null && response.data!!.userDynamicVOS != null && response.data!!.userDynamicVOS!!.isEmpty()) {
                    --currentPage
                } else if (response.data == null) --currentPage
                totalSize = response.dataTotal

                if (!isLoadMore) {
                    // Snapshots the current rows before setList replaces them, so that pending
                    // uploads with a uuid can be carried over.
                    val oldItems = ArrayList<MomentItemResponse>()
                    oldItems.addAll(momentAdapter.data)
                    val list: MutableList<MomentItemResponse> = response.data?.userDynamicVOS?.toMutableList() ?: mutableListOf()
                    if (isRecommend() || isNewest()) {
                        // 插入 聊天室
                        response.data?.let { data ->
                            // 聊天室数据
                            data.chatRoomVOS?.let {
                                // All chat rooms of the page are wrapped into a single row with
                                // itemType 0.
                                val item = MomentItemResponse().apply {
                                    this.itemType = 0
                                    this.chatRoomVOS = it
                                }
                                val size = list.size
                                val index = data.chatRoomRecommendIndex
                                // The range 0..size includes size, so an index equal to the list
                                // length appends the row. For example, with 10 moments, index 10
                                // appends and index 11 drops the row, as does an empty room list.
                                if (index in 0..size &&  it.isNotEmpty()) {
                                    list.add(data.chatRoomRecommendIndex, item)
                                }
                            }
                            // This row is inserted after the chat-room row, so userRecommendIndex
                            // counts that row. With the chat row at 2, index 5 places the user row
                            // after four moments.
                            data.userInfoVOS?.let {
                                val item = MomentItemResponse().apply {
                                    this.itemType = 3
                                    this.userInfoVOS = it
                                }
                                val size = list.size
                                val index = data.userRecommendIndex
                                if (index in 0..size &&  it.isNotEmpty()) {
                                    list.add(data.userRecommendIndex, item)
                                }
                            }
                        }
                    }
                    momentAdapter.setList(list)
                    // Items with a non-empty uuid are kept from the old list. Walking it backwards
                    // and inserting each at index 1 keeps their original order, all just below
                    // position 0. For example, old pending A, B become rows 1 and 2 in that order.
                    // An empty page takes them at index 0 instead.
                    val insertIndex = if (momentAdapter.data.isEmpty()) 0 else 1
                    for (i in oldItems.indices.reversed()) {
                        val item = oldItems[i]
                        if (!TextUtils.isEmpty(item.uuid)) {
                            momentAdapter.addData(insertIndex, item)
                        }
                    }

                    // Removes only the first row that has uploadType 1, an empty uuid and a
                    // snapshot ending in default.jpg. The break also stops iterating over data
                    // right after it has been modified.
                    momentAdapter.apply {
                        for (item in this.data) {
                            if (item.uploadType == 1 && item.uuid == "") {
                                if (item.snapshotPath?.endsWith("default.jpg") == true) {
                                    val position = getItemPosition(item)
                                    this.data.remove(item)
                                    notifyItemRemoved(position)
                                    break
                                }
                            }
                        }
                    }
                    scrollToTop.value = true

                    // 如果是 推荐页
                    if (momentPostBy == MomentPostBy.RECOMMEND) {
                        if (! containsFitRecommendHead() && hasTopChatRoom()) {
                            momentAdapter.data.add(0, mFitRecommendHead)
                            momentAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Load-more splices the same chat-room and user rows into the new page before
                    // removing duplicates.
                    val list: MutableList<MomentItemResponse> = response.data?.userDynamicVOS?.toMutableList() ?: mutableListOf()
                    if (isRecommend() || isNewest()) {
                        // 插入 聊天室
                        response.data?.let { data ->
                            // 聊天室数据
                            data.chatRoomVOS?.let {
                                val item = MomentItemResponse().apply {
                                    this.itemType = 0
                                    this.chatRoomVOS = it
                                }
                                val size = list.size
                                val index = data.chatRoomRecommendIndex
                                if (index in 0..size &&  it.isNotEmpty()) {
                                    list.add(data.chatRoomRecommendIndex, item)
                                }
                            }
                            data.userInfoVOS?.let {
                                val item = MomentItemResponse().apply {
                                    this.itemType = 3
                                    this.userInfoVOS = it
                                }
                                val size = list.size
                                val index = data.userRecommendIndex
                                if (index in 0..size &&  it.isNotEmpty()) {
                                    list.add(data.userRecommendIndex, item)
                                }
                            }
                        }
                    }
                    // Drops page items whose id already appears in the adapter. For example, with
                    // rows 1 to 20 shown, a page of 20 and 21 appends only 21. Duplicates within
                    // the new page itself are not compared against each other.
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val newItem = iterator.next()
                        var hasItem = false
                        for (item in momentAdapter.data) {
                            if (item.id == newItem.id) {
                                hasItem = true
                                break
                            }
                        }
                        if (!momentAdapter.data.isEmpty() && newItem.id == momentAdapter.data.last()
                                .id || hasItem) {
                            iterator.remove()
                        }
                    }
                    // Appends after the existing rows, leaving the header and pending rows where
                    // they are.
                    momentAdapter.addData(list)
                }
                // Records online status for every row now in the adapter, including the spliced
                // rows.
                addUserRoomStatus(momentAdapter.data)
                updateRefreshLoadMoreStatus(isLoadMore, true)
                // 如果当前请求是关注页获取的，把已成功或失败，作为Value传给刷新
                if (momentPostBy?.name == MomentPostBy.SUBSCRIBE.name) {
                    hasRecommend.postValue(hasRecommend.value)
                }
            }

            // The counter is rolled back so a retry asks for the same page again.
            override fun onFail(response: MoreResponse<CCListResponse>) {
                --currentPage
                updateRefreshLoadMoreStatus(isLoadMore, false)
                isNetworkAvailable.postValue(false)
                loading.postValue(false)

                // 兼容推荐页网络异常，首次加载时补上头部
                if (momentPostBy == MomentPostBy.RECOMMEND) {
                    if (! containsFitRecommendHead() && hasTopChatRoom()) {
                        if (!isLoadMore) {
                            // On a failed refresh the already filled recommend header is put back
                            // at the top; this path does not call notify.
                            momentAdapter.data.add(0, mFitRecommendHead)
                        }
                    }
                }
            }
        })
    }

    fun loadRecommend() {
        getGiftData {
            // Advances the counter before getRecommendList reads it, so each call requests the
            // next page.
            ++currentPage
            getRecommendList(isLoadMore = true)
        }
    }

    fun refreshRecommend() {
        getGiftData {
            // 推荐页
            currentPage = 1
            getRecommendList(isLoadMore = false)
        }
    }

    // 我的
    fun refreshMine() {
        // Unlike the other refresh paths, the mine list does not wait for getGiftData.
        currentPage = 1
        loadMineMoment(currentPage, false)
    }

    fun loadMineMore() {
        loadMineMoment(++currentPage, true)
    }

    fun refreshMomentsMyLike() {
        getGiftData {
            // The local named type only supplies the first page number, 1.
            val type = 1
            currentPage = type
            loadMomentsMyLike(currentPage, false)
        }
    }

    fun loadMoreMomentsMyLike() {
        getGiftData {
            loadMomentsMyLike(++currentPage, true)
        }
    }

    /**
     * Applies the reply only in ONES mode. In any other mode, or with no mode, it returns after
     * rolling back the counter and clearing loading, without calling the completion callbacks.
     */
    internal fun loadUserMoment(curPage: Int, userId: Long, isLoadMore: Boolean) {
        MomentRepository.getIns().getMoments(curPage, userId, object : MoreResponseCallback<List<MomentItemResponse>> {
            override fun onSuccess(response: MoreResponse<List<MomentItemResponse>>) {
                if (response.data != null && (response.data as List<MomentItemResponse?>).isEmpty()) {
                    --currentPage
                } else if (response.data == null) --currentPage
                totalSize = response.dataTotal
                loading.postValue(false)
                val status = momentPostBy?.name ?: return
                when (status) {
                    MomentPostBy.ONES.name -> {
                        if (!isLoadMore) {
                            val oldItems = ArrayList<MomentItemResponse>()
                            oldItems.addAll(momentAdapter.data)
                            momentAdapter.setList(response.data)
                            // Walking the old rows backwards and inserting each at 0 keeps pending
                            // uploads at the top in their earlier order; old pending A and B
                            // become rows 0 and 1.
                            for (i in oldItems.indices.reversed()) {
                                val item = oldItems[i]
                                if (!TextUtils.isEmpty(item.uuid)) {
                                    momentAdapter.addData(0, item)
                                }
                            }
                            momentAdapter.apply {
                                for (item in this.data) {
                                    if (item.uploadType == 1 && item.uuid == "") {
                                        if (item.snapshotPath?.endsWith("default.jpg") == true) {
                                            val position = getItemPosition(item)
                                            this.data.remove(item)
                                            notifyItemRemoved(position)
                                            break
                                        }
                                    }
                                }
                            }
                        } else {
                            response.data?.let { momentAdapter.addData(it) }
                        }
                        // The server total is published with value, so it needs the main thread.
                        totalMomentsCount.value = response.dataTotal
                        updateRefreshLoadMoreStatus(isLoadMore, true)
                    }
                    else -> return
                }
            }

            override fun onFail(response: MoreResponse<List<MomentItemResponse>>) {
                --currentPage
                updateRefreshLoadMoreStatus(isLoadMore, false)
                loading.postValue(false)
            }
        })
    }

    fun refreshUserMoment(userId: Long, isLoadMore: Boolean) {
        // Hands getGiftData a RefreshUserMoment built with this view model instead of a lambda.
        getGiftData(RefreshUserMoment(userId, this@MomentViewModel, isLoadMore))
    }

    fun loadMoreUserMoment(userId: Long, isLoadMore: Boolean) {
        getGiftData {
            // Increments before the request; the isLoadMore argument is passed through as given.
            loadUserMoment(++currentPage, userId, isLoadMore)
        }
    }

    /**
     * Loads the liked moments. Both outcomes post a FinishGroupRefreshEvent carrying the success
     * flag so that another screen can end its refresh state.
     */
    private fun loadMomentsMyLike(curPage: Int, isLoadMore: Boolean) {
        MomentRepository.getIns().getMomentsMyLike(curPage, object : MoreResponseCallback<List<MomentItemResponse>> {
            override fun onSuccess(response: MoreResponse<List<MomentItemResponse>>) {
                if (response.data != null && (response.data as List<MomentItemResponse?>).isEmpty()) {
                    --currentPage
                } else if (response.data == null) --currentPage
                totalSize = response.dataTotal
                loading.postValue(false)
                if (!isLoadMore) {
                    val oldItems = ArrayList<MomentItemResponse>()
                    oldItems.addAll(momentAdapter.data)
                    // Replaces the rows with the page, then puts pending rows back at the top as
                    // in the other loaders.
                    momentAdapter.setList(response.data)
                    for (i in oldItems.indices.reversed()) {
                        val item = oldItems[i]
                        if (!TextUtils.isEmpty(item.uuid)) {
                            momentAdapter.addData(0, item)
                        }
                    }
                    momentAdapter.apply {
                        for (item in this.data) {
                            if (item.uploadType == 1 && item.uuid == "") {
                                if (item.snapshotPath?.endsWith("default.jpg") == true) {
                                    val position = getItemPosition(item)
                                    this.data.remove(item)
                                    notifyItemRemoved(position)
                                    break
                                }
                            }
                        }
                    }
                } else {
                    response.data?.let { momentAdapter.addData(it) }
                }
                addUserRoomStatus(momentAdapter.data)
                updateRefreshLoadMoreStatus(isLoadMore, true)
                log("通知首页tab 关闭刷新样式")
                // Posted after the adapter and the completion callbacks have been updated.
                EventBus.getDefault().post(FinishGroupRefreshEvent(true))
            }

            override fun onFail(response: MoreResponse<List<MomentItemResponse>>) {
                --currentPage
                updateRefreshLoadMoreStatus(isLoadMore, false)
                loading.postValue(false)
                EventBus.getDefault().post(FinishGroupRefreshEvent(false))
            }
        })
    }

    /**
     * Loads the user's own moments. pageItems is never null, so setList and addData get an empty
     * list when the reply carries no data.
     */
    private fun loadMineMoment(curPage: Int, isLoadMore: Boolean) {
        MomentRepository.getIns().getMyMoments(curPage, object : MoreResponseCallback<List<MomentItemResponse>> {
            override fun onSuccess(response: MoreResponse<List<MomentItemResponse>>) {
                if (response.data != null && (response.data as List<MomentItemResponse?>).isEmpty()) {
                    --currentPage
                } else if (response.data == null) --currentPage
                totalSize = response.dataTotal
                loading.postValue(false)
                val pageItems = ArrayList<MomentItemResponse>()
                response.data?.let { pageItems.addAll(it) }
                if (!isLoadMore) {
                    val list = ArrayList<MomentItemResponse>()
                    list.addAll(momentAdapter.data)
                    // The refresh path does not add the history header itself; the header appears
                    // through the load-more or failure paths, or if the mine observer adds it.
                    momentAdapter.setList(pageItems)
                    for (i in list.indices.reversed()) {
                        val item = list[i]
                        if (!TextUtils.isEmpty(item.uuid)) {
                            momentAdapter.addData(0, item)
                        }
                    }
                    momentAdapter.apply {
                        for (item in this.data) {
                            if (item.uploadType == 1 && item.uuid == "") {
                                if (item.snapshotPath?.endsWith("default.jpg") == true) {
                                    val position = getItemPosition(item)
                                    this.data.remove(item)
                                    notifyItemRemoved(position)
                                    break
                                }
                            }
                        }
                    }
                    scrollToTop.value = true
                } else {
                    // Appends the page, then makes sure the history header sits at index 0 without
                    // issuing a separate notify.
                    response.data?.let { momentAdapter.addData(pageItems) }
                    if (! momentAdapter.data.contains(mFitHistoryHead)) {
                        momentAdapter.data.add(0, mFitHistoryHead)
                    }
                }
                // Emits each row once to MineMomentObserver; rows that compare equal with equals
                // are skipped after the first.
                Observable.fromIterable(momentAdapter.data).distinct().subscribe(MineMomentObserver(this@MomentViewModel))
                totalMomentsCount.value = response.dataTotal
                updateRefreshLoadMoreStatus(isLoadMore, true)
            }

            override fun onFail(response: MoreResponse<List<MomentItemResponse>>) {
                --currentPage
                updateRefreshLoadMoreStatus(isLoadMore, false)
                loading.postValue(false)
                // On failure the header is inserted if missing and the whole list is redrawn so
                // the guide row can still show.
                if (! momentAdapter.data.contains(mFitHistoryHead)) {
                    momentAdapter.data.add(0, mFitHistoryHead)
                    momentAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Runs block at once when the cached gift list is non-empty. Otherwise it requests the list
     * and hands block to GiftDataCallback, so the page load is deferred to that callback.
     */
    private fun getGiftData(block: () -> Unit) {
        if (TempConfigUrl.ccGiftList.isEmpty()) {
            SystemRepository.getListGiftInfoOfDynamic(GiftDataCallback(block))
        } else {
            block()
        }
    }
    // 最新
    private fun loadAllMoment(page: Int, type: Int, isLoadMore: Boolean) {
        LogUtils.d("收到 通知首页tab loadAllMoment“")
        MomentRepository.getIns().getMoments(page, type, object : MoreResponseCallback<CCListResponse> {
            override fun onSuccess(response: MoreResponse<CCListResponse>) {
                loading.postValue(false)
                isNetworkAvailable.postValue(true)
                // An empty or missing page rolls the counter back so the same page is fetched next
                // time.
                if (response.data != null && response.data!!.userDynamicVOS != null && response.data!!.userDynamicVOS!!.isEmpty()) {
                    --currentPage
                } else if (response.data == null) --currentPage
                totalSize = response.dataTotal

                if (!isLoadMore) {
                    val oldItems = ArrayList<MomentItemResponse>()
                    oldItems.addAll(momentAdapter.data)
                    val list: MutableList<MomentItemResponse> = response.data?.userDynamicVOS?.toMutableList() ?: mutableListOf()
                    if (isRecommend() || isNewest()) {
                        // 插入 聊天室
                        response.data?.let { data ->
                            // 聊天室数据
                            data.chatRoomVOS?.let {
                                val item = MomentItemResponse().apply {
                                    this.itemType = 0
                                    this.chatRoomVOS = it
                                }
                                val size = list.size
                                val index = data.chatRoomRecommendIndex
                                if (index in 0..size &&  it.isNotEmpty()) {
                                    list.add(data.chatRoomRecommendIndex, item)
                                }
                            }
                            data.userInfoVOS?.let {
                                val item = MomentItemResponse().apply {
                                    this.itemType = 3
                                    this.userInfoVOS = it
                                }
                                val size = list.size
                                val index = data.userRecommendIndex
                                if (index in 0..size &&  it.isNotEmpty()) {
                                    list.add(data.userRecommendIndex, item)
                                }
                            }
                        }
                    }
                    momentAdapter.setList(list)
                    val insertIndex = if (momentAdapter.data.isEmpty()) 0 else 1
                    for (i in oldItems.indices.reversed()) {
                        val item = oldItems[i]
                        if (!TextUtils.isEmpty(item.uuid)) {
                            momentAdapter.addData(insertIndex, item)
                        }
                    }

                    // Drops the first placeholder upload row left with an empty uuid and a
                    // default.jpg snapshot; it stops at the first match.
                    momentAdapter.apply {
                        for (item in this.data) {
                            if (item.uploadType == 1 && item.uuid == "") {
                                if (item.snapshotPath?.endsWith("default.jpg") == true) {
                                    val position = getItemPosition(item)
                                    this.data.remove(item)
                                    notifyItemRemoved(position)
                                    break
                                }
                            }
                        }
                    }
                    scrollToTop.value = true

                    // 如果是 推荐页
                    if (momentPostBy == MomentPostBy.RECOMMEND) {
                        // The same header guard as getRecommendList applies, so the header is
                        // added only once whether this reply or the chat-room reply arrives first.
                        if (! containsFitRecommendHead() && hasTopChatRoom()) {
                            momentAdapter.data.add(0, mFitRecommendHead)
                            momentAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    val list: MutableList<MomentItemResponse> = response.data?.userDynamicVOS?.toMutableList() ?: mutableListOf()
                    if (isRecommend() || isNewest()) {
                        // 插入 聊天室
                        response.data?.let { data ->
                            // 聊天室数据
                            data.chatRoomVOS?.let {
                                val item = MomentItemResponse().apply {
                                    this.itemType = 0
                                    this.chatRoomVOS = it
                                }
                                val size = list.size
                                val index = data.chatRoomRecommendIndex
                                if (index in 0..size &&  it.isNotEmpty()) {
                                    list.add(data.chatRoomRecommendIndex, item)
                                }
                            }
                            data.userInfoVOS?.let {
                                val item = MomentItemResponse().apply {
                                    this.itemType = 3
                                    this.userInfoVOS = it
                                }
                                val size = list.size
                                val index = data.userRecommendIndex
                                if (index in 0..size &&  it.isNotEmpty()) {
                                    list.add(data.userRecommendIndex, item)
                                }
                            }
                        }
                    }
                    // Skips items already present by id, so pages that overlap after new posts do
                    // not show rows twice.
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val newItem = iterator.next()
                        var hasItem = false
                        for (item in momentAdapter.data) {
                            if (item.id == newItem.id) {
                                hasItem = true
                                break
                            }
                        }
                        if (!momentAdapter.data.isEmpty() && newItem.id == momentAdapter.data.last()
                                .id || hasItem) {
                            iterator.remove()
                        }
                    }
                    momentAdapter.addData(list)
                }
                addUserRoomStatus(momentAdapter.data)
                updateRefreshLoadMoreStatus(isLoadMore, true)
                // 如果当前请求是关注页获取的，把已成功或失败，作为Value传给刷新
                if (momentPostBy?.name == MomentPostBy.SUBSCRIBE.name) {
                    hasRecommend.postValue(hasRecommend.value)
                }
            }

            // Rolls the counter back, reports failure, and on a failed recommend refresh restores
            // the header without a notify.
            override fun onFail(response: MoreResponse<CCListResponse>) {
                --currentPage
                updateRefreshLoadMoreStatus(isLoadMore, false)
                isNetworkAvailable.postValue(false)
                loading.postValue(false)

                // 兼容推荐页网络异常，首次加载时补上头部
                if (momentPostBy == MomentPostBy.RECOMMEND) {
                    if (! containsFitRecommendHead() && hasTopChatRoom()) {
                        if (!isLoadMore) {
                            momentAdapter.data.add(0, mFitRecommendHead)
                        }
                    }
                }
            }
        })
    }

    internal fun addUserRoomStatus(moments: List<MomentItemResponse>) {
        // Uses put, so each user keeps only the status from the last row that mentions them.
        moments.forEach { userOnlineStatus.put(it.userId, it.onlineStatus) }
    }

    private fun updateRefreshLoadMoreStatus(isLoadMore: Boolean, success: Boolean) {
        // Uses value on both LiveData fields, so this must run on the main thread; the matching
        // callback fires after the LiveData is set.
        if (isLoadMore) {
            loadMoreStateLiveData.value = success
            loadMoreComplete?.invoke(success)
        } else {
            refreshStateLiveData.value = success
            refreshComplete?.invoke(success)
        }
    }

    /**
     * Finds each row with the same uuid, swaps in the given item carrying over the old avatar and
     * nickname, clears its uploading and waiting flags and empties its uuid. The row is therefore
     * no longer carried over as pending on the next refresh. A null item does nothing.
     */
    fun cancelInsert(mMomentItemResponse: MomentItemResponse?) {
        val uuid = mMomentItemResponse?.uuid
        mMomentItemResponse?.let { newItem ->
            momentAdapter.data.forEach {
                var currentIndex = -1
                if (it.uuid == uuid) {
                    currentIndex = momentAdapter.data.indexOf(it)
                    newItem.uploading = false
                    newItem.waiting = false
                }
                if (currentIndex >= 0) {
                    newItem.avatarImg = momentAdapter.data[currentIndex].avatarImg
                    newItem.nickname = momentAdapter.data[currentIndex].nickname
                    momentAdapter.data[currentIndex] = newItem
                    momentAdapter.data[currentIndex].uuid = ""
                    momentAdapter.notifyItemChanged(currentIndex)
                }
            }
        }
    }

    /**
     * Acts only when scrolling settles. Remaining rows equal itemCount minus the last visible
     * position; for example, 30 items with the last visible at 26 leave 4, which is within the
     * threshold of 5. Preloading always goes through loadMore, whatever the mode.
     */
    fun handlePreLoad(recyclerView: RecyclerView, newState: Int, isLoadMore: Boolean, type: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast assumes a LinearLayoutManager and throws for any other layout manager.
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val lastPos = manager.findLastVisibleItemPosition()
            var firstPos = manager.findFirstVisibleItemPosition()

            // 数据预加载
            val remain = recyclerView.adapter?.let { it.itemCount - lastPos }
            if (remain != null) {
                if (remain <= PRE_LOAD_THRESHOLD && isLoadMore) {
                    loadMore( type)
                }
            }

            // 已读动态
            for (i in firstPos..lastPos) {
                val momentItem = momentAdapter.getItemOrNull(i)
                momentItem?.let { item ->
                    val status = userOnlineStatus[item.userId] ?: 0
                    item.onlineStatus = status
                    momentAdapter.notifyItemChanged(i, "head_status,${item.onlineStatus}")
                    readMoments.add(item.id.toString())
                }
            }

            // Restarted on every idle stop. Any other scroll state clears the collected ids and
            // cancels the timer before it finishes.
            readCountDown.start()
        } else {
            readMoments.clear()
            readCountDown.cancel()
        }
    }

    fun jumpUserCenter(userId: String) {
        // The source label is a fixed prefix plus a mode label. Modes other than recommend,
        // subscribe and all add nothing to the prefix.
        var fromView = "聊圈-"
        fromView += when(momentPostBy) {
            MomentPostBy.RECOMMEND -> "推荐列表"
            MomentPostBy.SUBSCRIBE -> "关注列表"
            MomentPostBy.ALL -> "最新列表"
            else -> ""
        }
        PageRouterManager.getIns().jumpUserCenter(userId, true, "MainActivity", "头像", fromView)
    }

    fun getRoomInfo(_userId: String) {
        // A success code with data posts the room details. Any other success-path reply marks that
        // user offline in every matching row, redraws, shows a toast and posts null. A transport
        // failure only shows the server message and posts nothing.
        ReferrerRepository.MYSELF.getRoomInfo(_userId, object : MoreResponseCallback<RoomInfoBean> {
            override fun onSuccess(response: MoreResponse<RoomInfoBean>) {
                var inRoom = false
                if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                    inRoom = true
                    val referrerRoomResponse = ReferrerRoomResponse()
                    referrerRoomResponse.userId = response.data!!.userId
                    // A success reply without the channel or room fields gives an empty string
                    // for each.
                    referrerRoomResponse.channelName = response.data!!.channelName ?: ""
                    referrerRoomResponse.avatarImgOfRoom = response.data!!.avatarImgOfRoom ?: ""
                    referrerRoomResponse.nicknameOfRoom = response.data!!.nicknameOfRoom ?: ""
                    referrerRoomResponse.objectType = response.data!!.objectType
                    referrerRoomResponse.roomType = response.data!!.roomType
                    getRoomInfoLiveData.postValue(referrerRoomResponse)
                }
                if (!inRoom) {
                    momentAdapter.data?.let {
                        for (item in it) {
                            if (item.userId == _userId) {
                                item.onlineStatus = 0
                            }
                        }
                    }
                    momentAdapter.notifyDataSetChanged()
                    "直播已结束".toast()
                    getRoomInfoLiveData.postValue(null)
                }
            }

            override fun onFail(response: MoreResponse<RoomInfoBean>) {
                super.onFail(response)
                response.msg.toast()
            }
        })
    }

    /**
     * 跳转语音房间
     */
    fun jumpVoiceRoom(roomCode: String?) {
        // A blank code stops here, but a null code passes and is sent as a one-element list
        // holding null.
        roomCode?.let { if (it.isBlank()) return }
        val list = arrayListOf<String?>()
        list.add(roomCode)
        PageRouterManager.getIns().jumpVoiceRoom(list, 0, false, false)
    }

    /**
     * Set from the "fromView" argument, with empty as the fallback, and passed to the adapter
     * built in initExtra.
     */
    var fromView = ""

    fun initExtra(arguments: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so an absent mode maps to whichever constant
        // has ordinal 0. Only a null Bundle or an ordinal that matches no branch falls back to
        // MINE.
        val postByOrdinal = arguments?.getInt("MOMENT_POST_BY")

        fromView = arguments?.getString("fromView") ?: ""
        log("埋点", "initExtra fromView:$fromView")

        if (arguments != null) {
            topMargin = arguments.getInt("topMargin")
        }
        momentPostBy = when (postByOrdinal) {
            MomentPostBy.ALL.ordinal -> {
                MomentPostBy.ALL
            }
            MomentPostBy.RECOMMEND.ordinal -> {
                MomentPostBy.RECOMMEND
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
            MomentPostBy.SUBSCRIBE.ordinal -> {
                MomentPostBy.SUBSCRIBE
            }
            else -> {
                MomentPostBy.MINE
            }
        }
        // A new adapter is built on every call, replacing any earlier one and its rows. The
        // sentinel id that follows must match the id checked in containsFitRecommendHead.
        momentAdapter = CCProviderMultiAdapter(fromView = fromView)
        momentAdapter.momentPostBy = momentPostBy

        // 兼容网络异常，手动添加下头部
        mFitRecommendHead.id = -9527

        // 如果是我的，获取发布引导图
        getInitData()
    }

    internal fun postReadMoments(ids: String) {
        // Sends the read ids as one string; the reply is handled by ReadMomentsCallback.
        MomentRepository.getIns().postReadMoments(ids, ReadMomentsCallback())
    }

    private fun getRecommendUser() {
        // Recommended users are shown only on the subscribe list, so every other mode returns
        // before any request.
        if (momentPostBy?.name != MomentPostBy.SUBSCRIBE.name) return
        UserRepository.getIns().getRecommendUserList(object : MoreResponseCallback<DynamicRecommendUserResponse> {
            override fun onSuccess(response: MoreResponse<DynamicRecommendUserResponse>) {
                isNetworkAvailable.postValue(true)
                if (HttpCode.isSuccessCode(response.code)) {
                    // An empty or missing user list counts as no recommendation. value updates
                    // readers at once, and postValue queues a second delivery.
                    response.data?.let {
                        adapter?.setList(it.userInfoVOS)
                        if (it.userInfoVOS.isNullOrEmpty()) {
                            hasRecommend.value = false
                            hasRecommend.postValue(false)
                        } else {
                            hasRecommend.value = true
                            hasRecommend.postValue(true)
                        }
                    }
                } else {
                    hasRecommend.value = false
                    hasRecommend.postValue(false)
                }
            }

            // A transport failure clears the recommendation flag and marks the network as
            // unavailable.
            override fun onFail(response: MoreResponse<DynamicRecommendUserResponse>) {
                isNetworkAvailable.postValue(false)
                hasRecommend.postValue(false)
                hasRecommend.value = false
            }
        })
    }

    /**
     * Replaces the first row whose uuid matches with the server copy, clears its upload flags and
     * uuid, and keeps the old row's duration. The avatar comes from the current user's profile, or
     * is empty when there is none. A null argument does nothing.
     */
    fun refreshFinish(data: MomentItemResponse?) {
        data?.let { newItem ->
            var currentIndex = -1
            for (item in momentAdapter.data) {
                if (item.uuid == data.uuid) {
                    currentIndex = momentAdapter.data.indexOf(item)
                }
                if (currentIndex >= 0) {
                    momentAdapter.data[currentIndex] = newItem
                    momentAdapter.data[currentIndex].uploading = false
                    momentAdapter.data[currentIndex].waiting = false
                    momentAdapter.data[currentIndex].failed = false
                    momentAdapter.data[currentIndex].uuid = ""
                    // item still refers to the replaced row, so the duration carried over is the
                    // one shown during upload.
                    momentAdapter.data[currentIndex].duration = item.duration
                    momentAdapter.data[currentIndex].avatarImg = (ConfigManager.userInfo?.avatarImg ?: "")
                    momentAdapter.notifyItemChanged(currentIndex)
                    break
                }
            }
        }
    }

    /**
     * 获取推荐最高的集团聊天室
     */
    private fun getTopChatRoom() {
        LogUtils.d("收到 通知首页tab getTopChatRoom“")
        ChatRoomRepository.INS.getTopChatRoom(object : MoreResponseCallback<ChatRoomTopResponseData> {
            override fun onSuccess(response: MoreResponse<ChatRoomTopResponseData>) {
                // A missing reply or missing room leaves the header as it was.
                val chatRoomTopVO = response.data?.chatRoomVo
                chatRoomTopVO?.let {
                    mFitRecommendHead.itemType = 0

                    val list = mutableListOf<CCListRecommendVoiceRoomData>()
                    val item = CCListRecommendVoiceRoomData().apply {
                        rcCode = it.rcCode ?: ""
                        // Keeps the avatars at indexes 0 through 4, so at most five are shown.
                        onlineUserAvatarImg = it.onlineUserAvatarImg?.filterIndexed { index, _ -> index <= 4 }?.toMutableList() ?: mutableListOf()
                        topic = it.topic
                        // todayVitality is narrowed with toInt before being stored.
                        todayVitality = it.todayVitality.toInt()
                    }
                    list.add(item)
                    mFitRecommendHead.chatRoomVOS = list

                    // When the header is already in the list, only its chatRoomVOS has been
                    // replaced here and no notify is issued on this path.
                    if (! containsFitRecommendHead() && hasTopChatRoom()) {
                        momentAdapter.data.add(0, mFitRecommendHead)
                        momentAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Failures are ignored, so the header stays absent until a later call succeeds.
            override fun onFail(response: MoreResponse<ChatRoomTopResponseData>) {
            }
        })
    }

    /**
     * Scans every row for the sentinel id that initExtra gives the recommend header.
     */
    private fun containsFitRecommendHead():Boolean {
        for (item in momentAdapter.data) {
            if (item.id == -9527L) return true
        }
        return false
    }

    private fun hasTopChatRoom(): Boolean {
        // Reports whether getTopChatRoom has filled the header with at least one room.
        val chatRoomVOS = mFitRecommendHead.chatRoomVOS
        return chatRoomVOS != null && chatRoomVOS.isNotEmpty()
    }

    companion object {
        /**
         * Number of rows left below the last visible row at which handlePreLoad starts loading the
         * next page.
         */
        private const val PRE_LOAD_THRESHOLD = 5
    }
}
