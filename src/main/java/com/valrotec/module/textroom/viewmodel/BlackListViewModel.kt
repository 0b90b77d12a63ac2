/*
 * Keeps the paged blacklist of one room and sends refresh, load-more and removal to one of two
 * backends chosen by objectType. The value 1 goes to ReferrerRepository, keyed by anchorId, and
 * anything else goes to TextChatRoomRepository, keyed by channelName, so callers set objectType
 * and the matching key before calling. Each list callback clears resultData, fills it with the
 * page just received, merges that page into blackList and moves currentPageNo. Results reach the
 * UI through the inherited refreshStateLiveData and loadMoreStateLiveData, and removals through
 * removeBlackListLiveData.
 */
package com.valrotec.module.textroom.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.textchat.BlackListBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ReferrerRepository
import com.valrotec.android.tl.common.http.repository.TextChatRoomRepository
import com.valrotec.android.tl.common.log.log

class BlackListViewModel : BaseViewModel() {

    var roomId: Long = 0

    //黑名单列表
    val blackList: MutableList<BlackListBean> = ArrayList()

    //频道名称
    var channelName = ""

    // 1 表示采访室，其他走文字直播间
    var objectType: Int? = 2

    /**
     * Referrer-room key; every referrer request dereferences it with !!, so it must be non-null
     * before objectType 1 is used.
     */
    var anchorId: String? = ""

    /**每页加载的item个数*/
    private val sizePerPage = 15

    /**当前请求页数*/
    private var currentPageNo = 1

    /**
     * Holds only the batch from the latest list callback: each success or failure clears it first,
     * so it is empty after a failure and holds just the new page after a load-more, not the whole
     * list.
     */
    val resultData: MutableList<BlackListBean> = ArrayList()


    /**
     * 刷新
     */
    fun refresh() {
        // Only 1 picks the referrer path; 2, any other number and null all fall to the text-live
        // branch, and loadMore and removeBlackList below follow the same rule.
        when(objectType){
            1 -> {
                refreshReferrerRoom()
            }
            else -> {
                refreshTextLive()
            }
        }
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        when(objectType){
            1 -> {
                loadMoreReferrerRoom()
            }
            else -> {
                loadMoreTextLive()
            }
        }
    }

    /**
     * 移除黑名单
     */
    fun removeBlackList(userId: Long, position: Int) {
        when(objectType){
            1 -> {
                removeReferrerRoomBlackList(userId, position)
            }
            else -> {
                removeTextLiveBlackList(userId, position)
            }
        }
    }

    /**
     * 加载更多文字直播间黑名单列表
     */
    fun loadMoreTextLive() {
        // Asks for the page after currentPageNo without changing it. For example, after a refresh
        // currentPageNo is 1, so page 2 is requested, and the counter becomes 2 only when that
        // page comes back non-empty.
        TextChatRoomRepository.INS.getBlackList(
            channelName, currentPageNo + 1, sizePerPage,
            object : MoreResponseCallback<MutableList<BlackListBean>> {
                override fun onSuccess(response: MoreResponse<MutableList<BlackListBean>>) {
                    resultData.clear()
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        val data = response.data as Collection<BlackListBean>
                        // An empty page leaves currentPageNo unchanged, so the next load-more asks
                        // for the same page number again.
                        if (data.isNotEmpty()) {
                            currentPageNo++
                            resultData.addAll(data)
                            // Appends to blackList instead of replacing it, so pages stay in
                            // request order.
                            blackList.addAll(resultData)
                        }
                    }
                    // True is posted whenever onSuccess runs, even when the code is not a success
                    // code or the page was empty; false is posted only from onFail.
                    loadMoreStateLiveData.postValue(true)
                }

                override fun onFail(response: MoreResponse<MutableList<BlackListBean>>) {
                    super.onFail(response)
                    resultData.clear()
                    loadMoreStateLiveData.postValue(false)
                }

            })
    }

    /**
     * 加载更多采访室房间黑名单列表
     */
    fun loadMoreReferrerRoom() {
        // Follows the same paging rules as loadMoreTextLive, but the request is keyed by anchorId
        // instead of channelName.
        ReferrerRepository.MYSELF.getBlackList(
            anchorId!!, currentPageNo + 1, sizePerPage,
            object : MoreResponseCallback<List<BlackListBean>> {
                override fun onSuccess(response: MoreResponse<List<BlackListBean>>) {
                    resultData.clear()
                    if (HttpCode.isSuccessCode(response.code) && response.data != null) {
                        val data = response.data as Collection<BlackListBean>
                        if (data.isNotEmpty()) {
                            currentPageNo++
                            resultData.addAll(data)
                            blackList.addAll(resultData)
                        }
                    }
                    loadMoreStateLiveData.postValue(true)
                }

                override fun onFail(response: MoreResponse<List<BlackListBean>>) {
                    super.onFail(response)
                    resultData.clear()
                    loadMoreStateLiveData.postValue(false)
                }

            })
    }

    /**
     * 刷新文字直播间黑名单列表
     */
    private fun refreshTextLive() {
        // A refresh always asks for page 1, whatever currentPageNo holds.
        TextChatRoomRepository.INS.getBlackList(
            channelName, 1, sizePerPage,
            object : MoreResponseCallback<MutableList<BlackListBean>> {
                override fun onSuccess(response: MoreResponse<MutableList<BlackListBean>>) {
                    resultData.clear()
                    // Unlike load-more, a success code alone is enough here: null data still
                    // resets the counter and leaves blackList empty, while a non-success code
                    // keeps the existing blackList as it was.
                    if (HttpCode.isSuccessCode(response.code)) {
                        currentPageNo = 1
                        response.data?.let { resultData.addAll(it as Collection<BlackListBean>) }
                        // Clearing before adding makes a refresh replace the list instead of
                        // appending to it.
                        blackList.clear()
                        blackList.addAll(resultData)
                    }
                    refreshStateLiveData.postValue(true)
                }

                override fun onFail(response: MoreResponse<MutableList<BlackListBean>>) {
                    super.onFail(response)
                    resultData.clear()
                    refreshStateLiveData.postValue(false)
                }

            })
    }

    /**
     * 刷新采访室黑名单列表
     */
    private fun refreshReferrerRoom() {
        // Mirrors refreshTextLive, using the referrer repository and anchorId.
        ReferrerRepository.MYSELF.getBlackList(
            anchorId!!, 1, sizePerPage,
            object : MoreResponseCallback<List<BlackListBean>> {
                override fun onSuccess(response: MoreResponse<List<BlackListBean>>) {
                    resultData.clear()
                    if (HttpCode.isSuccessCode(response.code)) {
                        currentPageNo = 1
                        response.data?.let { resultData.addAll(it as Collection<BlackListBean>) }
                        blackList.clear()
                        blackList.addAll(resultData)
                    }
                    refreshStateLiveData.postValue(true)
                }

                override fun onFail(response: MoreResponse<List<BlackListBean>>) {
                    super.onFail(response)
                    resultData.clear()
                    refreshStateLiveData.postValue(false)
                }

            })
    }


    /**移除黑名单,position 要移除的黑名单的position， 为null 表示移除失败*/
    val removeBlackListLiveData: MutableLiveData<Int?> = MutableLiveData()

    /**
     * 移除文字直播间黑名单
     */
    fun removeTextLiveBlackList(userId: Long, position: Int) {
        // position is the user's index in blackList, used to drop the row locally once the server
        // confirms the removal.
        TextChatRoomRepository.INS.removeBlackList(
            channelName, userId, object : MoreResponseCallback<Any?> {
                override fun onFail(response: MoreResponse<Any?>) {
                    super.onFail(response)
                }

                override fun onSuccess(response: MoreResponse<Any?>) {
                    log("removeBlackList", response.msg)
                    if (HttpCode.isSuccessCode(response.code)) {
                        try {
                            // A position outside blackList throws, the exception is swallowed, and
                            // the same position is still posted below.
                            blackList.removeAt(position)
                        } catch (e: Exception) {
                        }
                        removeBlackListLiveData.postValue(position)
                    } else {
                        // Null on removeBlackListLiveData tells observers the removal did not
                        // succeed.
                        removeBlackListLiveData.postValue(null)
                    }
                }
            })
    }

    /**
     * 移除采访室黑名单
     */
    fun removeReferrerRoomBlackList(targetUserId: Long, position: Int) {
        // Removes the row locally in the same way as the text-live version, but the request is
        // keyed by anchorId and targetUserId.
        ReferrerRepository.MYSELF.removeBlackList(
            anchorId!!, targetUserId, object : MoreResponseCallback<Any> {
                override fun onSuccess(response: MoreResponse<Any>) {
                    if (HttpCode.isSuccessCode(response.code)) {
                        try {
                            blackList.removeAt(position)
                        } catch (e: Exception) {
                        }
                        removeBlackListLiveData.postValue(position)
                    } else {
                        removeBlackListLiveData.postValue(null)
                    }
                }

                override fun onFail(response: MoreResponse<Any>) {
                    // A failed request also posts null, so observers learn of the failure.
                    removeBlackListLiveData.postValue(null)
                }
            })
    }

    override fun init() {

    }
}
