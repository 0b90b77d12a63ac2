/*
 * Drives a chat-room list screen whose adapter holds one header row at index 0, fed by the
 * official rooms as banner data, followed by one body row per general room. refreshRoomList issues
 * both requests, and the callbacks post the results into the two LiveData lists. observeData must
 * already be registered so that those posts reach setListData, which rewrites adapterList and
 * pushes it to groupAdapter. A click resolves a room from the backing LiveData list and moves its
 * code to the front of roomCodeList. It then opens the voice room with that list, or starts login.
 */
package com.valrotec.module.main.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.valrotec.android.tl.common.base.mvvm.BaseViewModel
import com.valrotec.android.tl.common.bean.ChatGroupBean
import com.valrotec.android.tl.common.http.HttpCode
import com.valrotec.android.tl.common.http.internal.MoreResponseCallback
import com.valrotec.android.tl.common.http.internal.response.MoreResponse
import com.valrotec.android.tl.common.http.repository.ChatRoomRepository
import com.valrotec.android.tl.common.manager.ActivityHelper
import com.valrotec.android.tl.common.router.PageRouterManager
import com.valrotec.android.tl.common.ui.adapter.ChatGroupAdapter
import com.valrotec.android.tl.common.ui.adapter.bean.ChatGroupItemBean
import com.valrotec.android.tl.common.ui.adapter.provider.HeadItemProvider
import com.valrotec.android.tl.common.util.LogUtils
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import java.lang.ref.WeakReference
import java.util.Collections

class GroupViewModel : BaseViewModel() {
    /**
     * Starts true and is set false by the first success-code response from either request.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Next general page to request: refresh resets it to 1, and each success-code page response
     * advances it by one.
     */
    var page = 1
    /**
     * Begins with a single item at index 0 that serves as the header row; setListData treats any
     * item whose bannerData is null as a body row.
     */
    private val adapterList = arrayListOf(ChatGroupItemBean(null))
    val officialChatRoomList = MutableLiveData<ArrayList<ChatGroupBean>>(ArrayList())
    val generalChatRoomList = MutableLiveData<ArrayList<ChatGroupBean>>(ArrayList())
    val groupAdapter: ChatGroupAdapter = ChatGroupAdapter(adapterList)
    /**
     * Ordered room codes handed to the voice room; handleClickListItem keeps each code once and
     * puts the clicked one first, while getChatRoomSlideData replaces the whole list.
     */
    val roomCodeList = mutableListOf<String>()

    override fun init() {
        groupAdapter.headerItemProvider.bannerItemClickListener =
            object : HeadItemProvider.BannerItemClickListener {
                override fun onItemClick(position: Int) {
                    // Banner positions index straight into the official list, with no offset.
                    handleClickListItem(officialChatRoomList, position)
                }
            }
        groupAdapter.setOnItemClickListener { _, _, position ->
            handleClickListItem(generalChatRoomList, position - 1)
        }
    }

    private fun handleClickListItem(
        list: MutableLiveData<ArrayList<ChatGroupBean>>,
        position: Int
    ) {
        val value = list.value
        //防止点到headview时越界
        if (
            (position < 0)
            || position >= (value?.size ?: 0)
        ) {
            return
        }

        val rcCode = value?.get(position)?.rcCode ?: ""
        // Removing before inserting at 0 keeps codes unique, e.g. [a, b, c] with c clicked becomes
        // [c, a, b].
        if (roomCodeList.contains(rcCode)) roomCodeList.remove(rcCode)
        roomCodeList.add(0, rcCode)

        val roomId = list.value?.get(position)?.id
        LogUtils.debugLogD("roomId = $roomId")
        // Logged in opens the voice room at index 0 of roomCodeList, which is the clicked room;
        // otherwise login opens from the top activity and the reordered list is kept.
        if (LoginViewModel.isLogin()) {
            PageRouterManager.getIns().jumpVoiceRoom(roomCodeList as ArrayList<String>, 0, false, true)
        } else {
            LoginViewModel.enterLogin(WeakReference(ActivityHelper.getTopActivity()))
        }
    }

    fun observeData(owner: LifecycleOwner) {
        // Official rooms update the header (type 0) and general rooms rebuild the body rows (type
        // 1).
        officialChatRoomList.observe(owner) {
            setListData(0, it)
        }

        generalChatRoomList.observe(owner) {
            setListData(1, it)
        }
    }

    fun refreshRoomList() {
        geOfficialChatRoomList()
        page = 1
        // Clears in place without posting, so the page-1 response's duplicate check finds no old
        // ids and the list is rebuilt from scratch.
        generalChatRoomList.value?.clear()
        geGeneralChatRoomList(page, false)
    }

    fun loadMore() {
        // Because page only advances on a success code, a failed load-more retries the same page.
        geGeneralChatRoomList(page, true)
    }

    private fun setListData(type: Int, data: ArrayList<ChatGroupBean>) {
        if (type == 0) {
            if (adapterList.size <= 0) {
                return
            }
            val oldData = adapterList[0].bannerData
            // Skips the header update when sizes match and every old banner's rootUserId appears
            // in the new data, e.g. old [u1, u2] and new [u2, u1] give 2 matches and return, while
            // new [u1, u3] gives 1 and replaces.
            if (oldData != null && !oldData.isNullOrEmpty()) {
                val bannerData = adapterList[0].bannerData
                if (bannerData != null && bannerData.size == data.size) {
                    var matchedCount = 0
                    for (banner in bannerData) {
                        for (new in data) {
                            if (banner.rootUserId == new.rootUserId) {
                                matchedCount++
                                break
                            }
                        }
                    }
                    if (matchedCount == bannerData.size) {
                        return
                    }
                }
            }
            // A copy, so later in-place clears of officialChatRoomList do not change the header's
            // banner data.
            adapterList[0].bannerData = ArrayList(data)
            groupAdapter.setData(0, adapterList[0])
        }

        if (type == 1) {
            // generalChatRoomList holds every page loaded so far, so all body rows are dropped and
            // re-added in full rather than appended.
            adapterList.removeIf { bean ->
                bean.bannerData == null
            }

            data.forEach {
                adapterList.add(ChatGroupItemBean(bodyData = it))
            }
            groupAdapter.setList(adapterList)
        }
    }

    /**
     * 获取官方聊天室列表
     */
    private fun geOfficialChatRoomList() {
        ChatRoomRepository.INS.geOfficialChatRoomList(object : MoreResponseCallback<List<ChatGroupBean>> {
            override fun onSuccess(response: MoreResponse<List<ChatGroupBean>>) {
                refreshStateLiveData.postValue(true)
                // The refresh state is posted true before the code is checked; a non-success code
                // leaves the list untouched.
                if (HttpCode.isSuccessCode(response.code)) {
                    loading.postValue(false)
                } else {
                    return
                }
                officialChatRoomList.value?.let { list ->
                    list.clear()
                    val chatRoomList = response.data
                    // With null data the list stays cleared but is not posted, so observers keep
                    // showing the previous rows.
                    chatRoomList?.let {
                        list.addAll(chatRoomList)
                        // The same instance is posted again after the in-place change so that
                        // observers fire.
                        officialChatRoomList.postValue(list)
                    }
                }
            }

            override fun onFail(response: MoreResponse<List<ChatGroupBean>>) {
                refreshStateLiveData.postValue(false)
            }
        })
    }

    /**
     * 获取普通聊天室列表
     */
    private fun geGeneralChatRoomList(index: Int, isLoadMore: Boolean) {
        // Requests pages of 20 starting at index.
        ChatRoomRepository.INS.geGeneralChatRoomList(index, 20, null, object : MoreResponseCallback<List<ChatGroupBean>> {
                override fun onSuccess(response: MoreResponse<List<ChatGroupBean>>) {
                    // Outcome goes to the refresh or load-more state according to isLoadMore,
                    // before the code is checked.
                    if (!isLoadMore) {
                        refreshStateLiveData.postValue(true)
                    } else {
                        loadMoreStateLiveData.postValue(true)
                    }
                    if (HttpCode.isSuccessCode(response.code)) {
                        page += 1
                        loading.postValue(false)//获取到结果隐藏loading
                        isNetworkAvailable.postValue(true)
                    } else {
                        isNetworkAvailable.postValue(false)
                        return
                    }
                    val chatRoomList = response.data
                    chatRoomList?.let { newList ->
                        val newUserRemoveRepeatList = mutableListOf<ChatGroupBean>()
                        val oldIds = hashSetOf<String>()
                        generalChatRoomList.value?.forEach {
                            oldIds.add(it.id)
                        }
                        newList.forEach {
                            if (!oldIds.contains(it.id)) {
                                newUserRemoveRepeatList.add(it)
                            } else {
                                LogUtils.debugLogD("聊天室重复啦")
                            }
                            oldIds.add(it.id)
                        }
                        generalChatRoomList.value?.addAll(newUserRemoveRepeatList)
                        generalChatRoomList.postValue(generalChatRoomList.value)
                    }
                }

                override fun onFail(response: MoreResponse<List<ChatGroupBean>>) {
                    if (!isLoadMore) {
                        refreshStateLiveData.postValue(false)
                    } else {
                        loadMoreStateLiveData.postValue(false)
                    }
                    isNetworkAvailable.postValue(false)
                    // On a failed refresh the whole adapter is emptied, including the header row.
                    if (!isLoadMore) {
                        groupAdapter.setList(Collections.emptyList())
                    }
                }
            }
        )
    }

    fun getChatRoomSlideData() {
        // Replaces roomCodeList only on a success code with non-null data; otherwise, including
        // onFail, the current list is kept.
        ChatRoomRepository.INS.getChatRoomList(
            1,
            object : MoreResponseCallback<List<String>> {
                override fun onSuccess(response: MoreResponse<List<String>>) {
                    if (!HttpCode.isSuccessCode(response.code)) {
                        return
                    }
                    if (response.data == null) {
                        return
                    }
                    roomCodeList.clear()
                    val list = response.data
                    list?.let { roomCodeList.addAll(it) }
                }

                override fun onFail(response: MoreResponse<List<String>>) {
                }
            }
        )
    }
}
