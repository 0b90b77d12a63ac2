/*
 * Keeps a paged list of room admins and removes admins from it, using one of two server endpoints.
 * objectType picks the endpoint for every public call: 1 uses ReferrerRepository keyed by
 * anchorId, and any other value or null uses TextChatRoomRepository keyed by channelName. refresh
 * replaces the list with page 1, loadMore appends the next page, and each reports completion
 * through the inherited state LiveData; removeAdmin drops one entry and reports its index through
 * removeAdminLiveData. objectType and channelName or anchorId must be set before any call.
 */
package com.valrotec.module.textroom.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.textchat.TextChatAdminBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.TextChatRoomRepository
import com.valrotec.android.tl.common.log.log

class AdminListViewModel : BaseViewModel() {
    private val sizePerPage = 15
    /**
     * Last page merged into adminList; it advances only after a non-empty successful loadMore and
     * is reset to 1 by a successful refresh.
     */
    private var currentPageNo = 1
    /**
     * Shared with the view layer, which reads it after the state LiveData fires; it is mutated
     * inside the network callbacks.
     */
    val adminList = mutableListOf<TextChatAdminBean>()
    /**
     * Receives the removed row's index on success, or null when the server rejects the removal or
     * the request fails.
     */
    val removeAdminLiveData = MutableLiveData<Int>()

    var channelName: String = ""

    //1 是素人为租户，其他是文字直播用户租户
    var objectType: Int? = 2

    //私信主播id (素人为租户用-》userId)
    var anchorId: String? = null
    override fun init() {

    }

    fun loadMore() {
        // Example: the default objectType 2, or null, takes the text-live branch; only exactly 1
        // reaches the referrer branch.
        if (objectType == null || 1 != objectType) {
            loadMoreTextLive()
        } else {
            loadMoreReferrerRoom()
        }
    }

    fun refresh() {
        if (objectType == null || 1 != objectType) {
            refreshTextLive()
        } else {
            refreshReferrerRoom()
        }
    }


    /**
     * Requests page currentPageNo + 1; e.g. after a refresh (page 1) it asks for page 2 and, if 15
     * admins come back, moves currentPageNo to 2 and appends them.
     */
    fun loadMoreTextLive() {
        TextChatRoomRepository.INS
            .getTextChatRoomAdmin(
                channelName,
                currentPageNo + 1,
                sizePerPage,
                object : MoreResponseCallback<MutableList<TextChatAdminBean>> {
                    override fun onSuccess(response: MoreResponse<MutableList<TextChatAdminBean>>) {
                        // An empty or failed page leaves currentPageNo unchanged, so the next
                        // loadMore asks for the same page again.
                        if (HttpCode.isSuccessCode(response.code) && response.data != null && (response.data as Collection<*>).isNotEmpty()) {
                            currentPageNo++
                            if (response.data != null) {
                                adminList.addAll(response.data as List<TextChatAdminBean>)
                            }
                        }
                        // Posted on every outcome, so it signals that loading finished, not that
                        // new rows arrived.
                        loadMoreStateLiveData.postValue(true)
                    }

                    override fun onFail(response: MoreResponse<MutableList<TextChatAdminBean>>) {
                        super.onFail(response)
                        loadMoreStateLiveData.postValue(true)
                    }
                })
    }

    /**
     * anchorId must be non-null here, otherwise !! throws before any request is sent.
     */
    fun loadMoreReferrerRoom() {
        ReferrerRepository.MYSELF
            .getReferrerRoomAdminList(anchorId!!, currentPageNo + 1, sizePerPage,
                object : MoreResponseCallback<List<TextChatAdminBean>> {
                    override fun onSuccess(response: MoreResponse<List<TextChatAdminBean>>) {
                        if (HttpCode.isSuccessCode(response.code) && response.data != null && (response.data as Collection<*>).isNotEmpty()) {
                            currentPageNo++
                            if (response.data != null) {
                                adminList.addAll(response.data as List<TextChatAdminBean>)
                            }
                        }
                        loadMoreStateLiveData.postValue(true)
                    }

                    override fun onFail(response: MoreResponse<List<TextChatAdminBean>>) {
                        super.onFail(response)
                        loadMoreStateLiveData.postValue(true)
                    }
                })
    }

    fun refreshTextLive() {
        TextChatRoomRepository.INS
            .getTextChatRoomAdmin(channelName, 1, sizePerPage, object : MoreResponseCallback<MutableList<TextChatAdminBean>> {
                override fun onSuccess(response: MoreResponse<MutableList<TextChatAdminBean>>) {
                    // Only a success code clears and refills the list; on a failure code the
                    // previous rows stay as they were.
                    if (HttpCode.isSuccessCode(response.code)) {
                        currentPageNo = 1
                        adminList.clear()
                        (response.data as List<TextChatAdminBean>?)?.run {
                            adminList.addAll(this)
                        }
                    }
                    refreshStateLiveData.postValue(true)
                }

                override fun onFail(response: MoreResponse<MutableList<TextChatAdminBean>>) {
                    super.onFail(response)
                    refreshStateLiveData.postValue(true)
                }
            })
    }

    fun refreshReferrerRoom() {
        ReferrerRepository.MYSELF
            .getReferrerRoomAdminList(anchorId!!, 1, sizePerPage, object : MoreResponseCallback<List<TextChatAdminBean>> {
                override fun onSuccess(response: MoreResponse<List<TextChatAdminBean>>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        currentPageNo = 1
                        adminList.clear()
                        (response.data as List<TextChatAdminBean>?)?.run {
                            adminList.addAll(this)
                        }
                    }
                    refreshStateLiveData.postValue(true)
                }

                override fun onFail(response: MoreResponse<List<TextChatAdminBean>>) {
                    super.onFail(response)
                    refreshStateLiveData.postValue(true)
                }
            })
    }

    /**
     * position must be the row's index in adminList so the same index can be removed locally and
     * posted to the view.
     */
    fun removeAdmin(userId: Long, position: Int) {
        if (objectType == null || 1 != objectType) {
            removeTextLiveAdmin(userId, position)
        } else {
            removeReferrerRoomAdmin(userId, position)
        }
    }

    fun removeTextLiveAdmin(userId: Long, position: Int) {
        TextChatRoomRepository.INS
            .removeAdmin(channelName, userId, object : MoreResponseCallback<Any?> {
                override fun onSuccess(response: MoreResponse<Any?>) {
                    log("removeAdmin", response.msg)
                    if (HttpCode.isSuccessCode(response.code)) {
                        try {
                            // An index that no longer exists is swallowed here, and the position
                            // is still posted as removed.
                            adminList.removeAt(position)
                        } catch (ignore: Exception) {
                        }
                        removeAdminLiveData.postValue(position)
                    } else {
                        removeAdminLiveData.postValue(null)
                    }
                }

                override fun onFail(response: MoreResponse<Any?>) {
                    removeAdminLiveData.postValue(null)
                }
            })
    }

    fun removeReferrerRoomAdmin(userId: Long, position: Int) {
        try {
            // Any exception thrown while issuing the request, including a null anchorId hitting
            // !!, is caught here and nothing is posted to removeAdminLiveData.
            ReferrerRepository.MYSELF
                .removeReferrerRoomAdmin(anchorId!!, userId.toString(), object : MoreResponseCallback<Any> {
                    override fun onSuccess(response: MoreResponse<Any>) {
                        log("removeAdmin", response.msg)
                        if (HttpCode.isSuccessCode(response.code)) {
                            try {
                                adminList.removeAt(position)
                            } catch (ignore: Exception) {
                            }
                            removeAdminLiveData.postValue(position)
                        } else {
                            removeAdminLiveData.postValue(null)
                        }
                    }

                    override fun onFail(response: MoreResponse<Any>) {
                        removeAdminLiveData.postValue(null)
                    }
                })
        } catch (e: Exception) {
        }
    }
}
