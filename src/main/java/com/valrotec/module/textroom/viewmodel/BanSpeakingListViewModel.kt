/*
 * Holds a paged list of users banned from speaking and lifts bans, using one of two server
 * endpoints chosen by objectType: 1 routes to ReferrerRepository with anchorId, and anything else,
 * including null, routes to TextChatRoomRepository with channelName. refresh loads page 1 into
 * banSpeakingList, loadMore appends page currentPageNo + 1, and both report completion through the
 * inherited state LiveData. removeBanSpeaking deletes the row at the given index after the server
 * confirms, then posts that index, or null, on removeListLiveData. The routing fields must be set
 * before the first call.
 */
package com.valrotec.module.textroom.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.textchat.BanSpeakingListBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.TextChatRoomRepository
import com.valrotec.android.tl.common.log.log

class BanSpeakingListViewModel : BaseViewModel() {
    /**
     * Read by the view after the state LiveData fires; entries are appended or cleared from the
     * network callbacks.
     */
    val banSpeakingList = mutableListOf<BanSpeakingListBean>()
    private val sizePerPage = 15
    /**
     * Highest page already merged; it advances only when loadMore gets a non-empty successful page
     * and is reset to 1 on a successful refresh.
     */
    private var currentPageNo = 1
    var channelName = ""

    //1 是素人为租户，其他是文字直播用户租户
    var objectType: Int? = 2

    //私信主播id (素人为租户用-》userId)
    var anchorId: String? = ""

    /**
     * Carries the removed index on success, or null when the server returns a failure code or the
     * request fails.
     */
    val removeListLiveData = MutableLiveData<Int>()
    override fun init() {

    }

    fun refresh() {
        if (objectType == null || (1 != objectType)) {
            refreshTextLive()
        } else {
            refreshReferrerRoom()
        }
    }

    fun loadMore() {
        if (objectType == null || (1 != objectType)) {
            loadMoreTextLive()
        } else {
            loadMoreReferrerRoom()
        }
    }

    /**
     * Example: with currentPageNo at 3 this asks for page 4 with size 15; a non-empty success
     * makes currentPageNo 4 and appends the rows.
     */
    fun loadMoreTextLive() {
        TextChatRoomRepository.INS
                .getTextChatRoomBanSpeakingList(channelName, currentPageNo + 1, sizePerPage, object : MoreResponseCallback<MutableList<BanSpeakingListBean>> {
                    override fun onSuccess(response: MoreResponse<MutableList<BanSpeakingListBean>>) {
                        // An empty page or a failure code keeps currentPageNo, so a later loadMore
                        // requests the same page again.
                        if (HttpCode.isSuccessCode(response.code) && response.data != null && (response.data as Collection<*>).isNotEmpty()) {
                            currentPageNo++
                            banSpeakingList.addAll(response.data!! as Collection<BanSpeakingListBean>)
                        }
                        // Posted after every success response and in onFail, so it means the
                        // request finished rather than that rows were added.
                        loadMoreStateLiveData.postValue(true)
                    }

                    override fun onFail(response: MoreResponse<MutableList<BanSpeakingListBean>>) {
                        super.onFail(response)
                        loadMoreStateLiveData.postValue(true)
                    }
                })
    }

    /**
     * anchorId must not be null, since !! throws before the request goes out.
     */
    fun loadMoreReferrerRoom() {
        ReferrerRepository.MYSELF
                .getReferrerRoomBannedList(anchorId!!, currentPageNo + 1, sizePerPage, object : MoreResponseCallback<List<BanSpeakingListBean>> {
                    override fun onSuccess(response: MoreResponse<List<BanSpeakingListBean>>) {
                        if (HttpCode.isSuccessCode(response.code) && response.data != null && (response.data as Collection<*>).isNotEmpty()) {
                            currentPageNo++
                            banSpeakingList.addAll(response.data!! as Collection<BanSpeakingListBean>)
                        }
                        loadMoreStateLiveData.postValue(true)
                    }

                    override fun onFail(response: MoreResponse<List<BanSpeakingListBean>>) {
                        super.onFail(response)
                        loadMoreStateLiveData.postValue(true)
                    }
                })
    }

    fun refreshTextLive() {
        TextChatRoomRepository.INS
                .getTextChatRoomBanSpeakingList(channelName, 1, sizePerPage, object : MoreResponseCallback<MutableList<BanSpeakingListBean>> {
                    override fun onSuccess(response: MoreResponse<MutableList<BanSpeakingListBean>>) {
                        // Only a success code resets the page and replaces the list; a failure
                        // code keeps the existing rows.
                        if (HttpCode.isSuccessCode(response.code)) {
                            currentPageNo = 1
                            banSpeakingList.clear()
                            // A success code with null data leaves the list empty.
                            response.data?.let { banSpeakingList.addAll(it as Collection<BanSpeakingListBean>) }
                        }
                        refreshStateLiveData.postValue(true)
                    }

                    override fun onFail(response: MoreResponse<MutableList<BanSpeakingListBean>>) {
                        super.onFail(response)
                        refreshStateLiveData.postValue(true)
                    }
                })
    }

    /**
     * Same replace-on-success rule as refreshTextLive, keyed by anchorId instead of channelName.
     */
    fun refreshReferrerRoom() {
        ReferrerRepository.MYSELF
                .getReferrerRoomBannedList(anchorId!!, 1, sizePerPage, object : MoreResponseCallback<List<BanSpeakingListBean>> {
                    override fun onSuccess(response: MoreResponse<List<BanSpeakingListBean>>) {
                        if (HttpCode.isSuccessCode(response.code)) {
                            currentPageNo = 1
                            banSpeakingList.clear()
                            response.data?.let { banSpeakingList.addAll(it as Collection<BanSpeakingListBean>) }
                        }
                        refreshStateLiveData.postValue(true)
                    }

                    override fun onFail(response: MoreResponse<List<BanSpeakingListBean>>) {
                        super.onFail(response)
                        refreshStateLiveData.postValue(true)
                    }
                })
    }

    /**
     * position must index the row in banSpeakingList; it is removed locally and posted back so the
     * view can drop the same row.
     */
    fun removeBanSpeaking(userId: Long, position: Int) {
        if (objectType == null || 1 != objectType) {
            removeBanSpeakingTextLive(userId, position)
        } else {
            removeBanSpeakingReferrerRoom(userId, position)
        }
    }

    fun removeBanSpeakingTextLive(userId: Long, position: Int) {
        TextChatRoomRepository.INS
                .removeBanSpeakingList(channelName, userId, object : MoreResponseCallback<Any?> {
                    override fun onSuccess(response: MoreResponse<Any?>) {
                        log("removeBanSpeakingList", response.msg)
                        if (HttpCode.isSuccessCode(response.code)) {
                            // removeAt is unguarded here, so position must still be in range when
                            // the response arrives or an IndexOutOfBoundsException is thrown from
                            // the callback.
                            banSpeakingList.removeAt(position)
                            // postValue lets the callback publish from any thread; observers get
                            // the index on the main thread.
                            removeListLiveData.postValue(position)
                        } else {
                            removeListLiveData.postValue(null)
                        }
                    }

                    override fun onFail(response: MoreResponse<Any?>) {
                        // The base onFail runs first, then null is posted so the view knows the
                        // removal did not happen.
                        super.onFail(response)
                        removeListLiveData.postValue(null)
                    }
                })
    }

    fun removeBanSpeakingReferrerRoom(userId: Long, position: Int) {
        ReferrerRepository.MYSELF
                .removeReferrerRoomBanned(anchorId!!, userId.toString(), object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                        log("removeBanSpeakingList", response.msg)
                        if (HttpCode.isSuccessCode(response.code)) {
                            banSpeakingList.removeAt(position)
                            removeListLiveData.postValue(position)
                        } else {
                            removeListLiveData.postValue(null)
                        }
                    }

                    override fun onFail(response: MoreResponse<Any>) {
                        super.onFail(response)
                        removeListLiveData.postValue(null)
                    }
                })
    }
}
